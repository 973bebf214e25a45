/*
 * Shows a car stage parameter of a lid task as a display-only, tinted card. initializeViews parses
 * the parameter's JSON value into a car detail and applies its background and text colours,
 * falling back to theme colours. It then fills title, value and number, and opens the car info
 * dialog on tap when info exists. The movement label comes from a user setting and can be
 * refreshed on its own through updateRopMovementText. The value getters return null, and isEmpty
 * is always false.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.cars;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterView;
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.gson.Gson;

public class LidTaskParameterCarStageView extends LidTaskParameterView {

    @BindView(R.id.clContent)
    ConstraintLayout clContent;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvValue)
    TextView tvValue;

    @BindView(R.id.tvNumber)
    TextView tvNumber;

    @BindView(R.id.tvRopMovement)
    TextView tvRopMovement;

    public LidTaskParameterCarStageView(Context context, FragmentManager fragmentManager, LidTaskParameter parameter, LidDetailsClickListener clickListener, boolean enabledByDefault) {
        super(context, fragmentManager, parameter, clickListener, enabledByDefault);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lid_task_parameter_car_stage;
    }

    @Override
    public void initializeViews() {
        // Same parsing as the single-car view: the valueView JSON is read as a CarDetailParameter
        // and its car detail unwrapped.
        LidTaskParameter.CarDetail carDetail = new Gson().fromJson(parameter.getValueView(), LidTaskParameter.CarDetailParameter.class).getCarDetail();

        // A missing car detail hides the whole view and skips all widget setup.
        if (carDetail == null) {
            setVisibility(GONE);
        } else {
            setPadding(0, 0, 0, DensityUtils.dpToPx(12));
            setClipToPadding(false);

            // A non-empty backgroundColor is parsed as a colour string. A malformed one makes
            // Color.parseColor throw IllegalArgumentException and, like an empty one, falls back
            // to the background colour resource.
            if (!StringUtils.isEmpty(carDetail.getBackgroundColor())) {
                try {
                    clContent.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(carDetail.getBackgroundColor())));
                } catch (IllegalArgumentException e) {
                    clContent.setBackgroundTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.background)));
                }
            } else {
                clContent.setBackgroundTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.background)));
            }

            if (!StringUtils.isEmpty(carDetail.getTitle())) {
                tvTitle.setText(carDetail.getTitle().trim());
            }

            if (!StringUtils.isEmpty(carDetail.getValue())) {
                tvValue.setText(carDetail.getValue().trim());
            }

            // The text colour has no emptiness check; any exception from parsing falls back to
            // colorOnBackground, and title and value always share the result.
            int textColor;
            try {
                textColor = Color.parseColor(carDetail.getTextColor());
            } catch (Throwable t) {
                textColor = getContext().getResources().getColor(R.color.colorOnBackground);
            }
            tvTitle.setTextColor(textColor);
            tvValue.setTextColor(textColor);

                // The number is trimmed and prefixed with "№", e.g. "12 " becomes "№12". Without a
                // number, the layout's text stays.
                if (!StringUtils.isEmpty(carDetail.getNumber())) {
                    tvNumber.setText("№" + carDetail.getNumber().trim());
                }
            // Tapping opens the info dialog only when info exists; no listener is set otherwise.
            if (carDetail.getInfo() != null) {
                clContent.setOnClickListener(view -> LidTaskCarInfoDialogFragment.newInstance(carDetail.getInfo()).show(fragmentManager, null));
            }

            // Runs last, so the label reflects the setting at the time of initialization.
            updateRopMovementText();
        }
    }

    public void updateRopMovementText() {
        // Reads the user setting on every call and shows "со смещением" when it is on or "без
        // смещения" when it is off.
        tvRopMovement.setText(UserRepository.isLidRopWithMovement() ? "со смещением" : "без смещения");
    }

    /**
     * Left empty; this card has nothing to flag.
     */
    @Override
    public void showError(String error) {

    }

    @Override
    public void setEnabled(boolean enabled) {
        // Same rule as the single-car view: enabling a non-editable view leaves focusability
        // untouched, while disabling always clears it.
        super.setEnabled(enabled);
        if (enabled && !editable) {
            return;
        }
        clContent.setFocusableInTouchMode(enabled);
        clContent.setFocusable(enabled);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public LidTaskCodeValue getCodeValue(boolean onlyEditable) {
        // Returns null for any onlyEditable; the two getters below likewise supply no value.
        return null;
    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        return null;
    }

    @Override
    public DynamicFieldCodeValueView getCodeValueView(boolean onlyEditable) {
        return null;
    }
}
