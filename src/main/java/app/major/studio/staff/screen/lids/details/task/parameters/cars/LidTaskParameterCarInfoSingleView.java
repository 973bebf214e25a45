/*
 * Renders a car-detail parameter as one block with a title, a value and an optional question mark.
 * initializeViews parses the parameter's JSON value and hides the view when it holds no car
 * detail. Otherwise it fills the texts and, when an info entry exists, makes the content area open
 * the info dialog. Like the grid variant it is read-only: never empty and without code values.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.cars;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterView;
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.gson.Gson;

public class LidTaskParameterCarInfoSingleView extends LidTaskParameterView {

    @BindView(R.id.clContent)
    ConstraintLayout clContent;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.tvValue)
    TextView tvValue;

    public LidTaskParameterCarInfoSingleView(Context context, FragmentManager fragmentManager, LidTaskParameter parameter, LidDetailsClickListener lidDetailsClickListener, boolean enabledByDefault) {
        super(context, fragmentManager, parameter, lidDetailsClickListener, enabledByDefault);
    }

    @Override
    public void initializeViews() {
        LidTaskParameter.CarDetail data = new Gson().fromJson(parameter.getValueView(), LidTaskParameter.CarDetailParameter.class).getCarDetail();
        if (data == null) {
            setVisibility(View.GONE);
            return;
        }
        // 12 dp of bottom padding with clipping off lets the content draw into the padding area.
        setPadding(0,0,0, DensityUtils.dpToPx(12));
        setClipToPadding(false);
        if (!StringUtils.isEmpty(data.getTitle())) {
            tvTitle.setText(data.getTitle().trim());
        }
        // A missing value is shown as "0", so the value slot is never blank.
        if (!StringUtils.isEmpty(data.getValue())) {
            tvValue.setText(data.getValue().trim());
        } else {
            tvValue.setText("0");
        }
        // The currency sign depends on the title text: " ₽" is appended only when the title,
        // trimmed and ignoring case, equals the fixed string here. With an empty data title,
        // tvTitle keeps the text it already had, and that text is what gets compared.
        if (tvTitle.getText().toString().trim().equalsIgnoreCase("Сумма всех скидок")){
            tvValue.append(" ₽");
        }
        tvQuestion.setVisibility(data.getInfo() != null && !StringUtils.isEmpty(data.getInfo().getDescription()) ? View.VISIBLE : View.GONE);
        if (data.getInfo() != null) {
            // The click opens the dialog whenever an info entry exists, even when its description
            // is empty and the question mark is hidden.
            clContent.setOnClickListener(v -> LidTaskCarInfoDialogFragment.newInstance(data.getInfo()).show(fragmentManager, null));
        }
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void showError(String error) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lid_task_parameter_car_info_single;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // When enabling and editable is false, the method returns early, so the content area keeps
        // its current focus state. Disabling always turns focus off.
        if (enabled && !editable) return;
        clContent.setFocusableInTouchMode(enabled);
        clContent.setFocusable(enabled);
    }

    @Override
    public LidTaskCodeValue getCodeValue(boolean onlyEditable) {
        return null;
    }

    @Override
    public DynamicFieldCodeValueView getCodeValueView(boolean onlyEditable) {
        return null;
    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        return null;
    }
}
