/*
 * Shows a recorded call's number for a task parameter and opens a call dialog for it on tap.
 * initializeViews parses the parameter's value view with Gson into an audio detail, puts its
 * number into tvRecordNum and only then installs the click handler. The three value getters all
 * read back the displayed number, trimmed, or null when the text is empty, so the reported value
 * is whatever tvRecordNum shows.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.calls.CallsDialogFragment;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.gson.Gson;

public class LidTaskParameterListenCallView extends LidTaskParameterView {
    @BindView(R.id.viewPhoneDivider) View viewPhoneDivider;
    @BindView(R.id.tvRecordNum) TextView tvRecordNum;

    public LidTaskParameterListenCallView(Context context,
                                          FragmentManager fragmentManager,
                                          LidTaskParameter parameter,
                                          LidDetailsClickListener clickListener,
                                          boolean enabledByDefault) {
        super(context, fragmentManager, parameter, clickListener, enabledByDefault);
    }

    /**
     * Parsed audio detail; stays null when parsing yields no parameter or the parameter has no
     * detail, and in that case no click handler is set.
     */
    private LidTaskParameter.AudioDetail detail;

    @Override
    public void showError(String error) {

    }

    @Override
    public void initializeViews() {
        Gson gson = new Gson();
        LidTaskParameter.AudioDetailParameter param =
                gson.fromJson(parameter.getValueView(), LidTaskParameter.AudioDetailParameter.class);
        detail = param == null ? null : param.getDetail();
        // Returning here leaves the layout's own text in tvRecordNum and skips the click handler,
        // so a tap can only reach onCallClick once a detail exists.
        if (detail == null) return;
        tvRecordNum.setText(detail.getNumber());
        setOnClickListener(view -> onCallClick());
    }

    public void onCallClick() {
        CallsDialogFragment.newInstance(null, null, detail.getNumber())
                .show(fragmentManager, null);
    }

    @Override
    public boolean isEmpty() {
        return tvRecordNum.getText() == null || StringUtils.isEmpty(tvRecordNum.getText().toString());
    }

    @Override
    public LidTaskCodeValue getCodeValue(boolean onlyEditable) {
        // With onlyEditable set, a non-editable field yields null and is left out of the result.
        if (onlyEditable && !editable) return null;
        // Example: a shown number " 5551234 " is sent as "5551234", and an empty text becomes
        // null.
        String val = tvRecordNum.getText() == null || StringUtils.isEmpty(tvRecordNum.getText().toString()) ?
                null : tvRecordNum.getText().toString().trim();
        return new LidTaskCodeValue(parameter.getId(), code, val);
    }

    @Override
    public DynamicFieldCodeValueView getCodeValueView(boolean onlyEditable) {
        if (onlyEditable && !editable) return null;
        String val = tvRecordNum.getText() == null || StringUtils.isEmpty(tvRecordNum.getText().toString()) ?
                null : tvRecordNum.getText().toString().trim();
        // The same trimmed number serves as both the value and its display text.
        return new DynamicFieldCodeValueView(code, val, val);
    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        if (onlyEditable && !editable) return null;
        String val = tvRecordNum.getText() == null || StringUtils.isEmpty(tvRecordNum.getText().toString()) ?
                null : tvRecordNum.getText().toString().trim();
        // Unlike getCodeValue, this carries the code, the number, the field name and the number
        // again as display text, without the parameter id.
        return new LidTaskCodeValue(code, val, name, val);
    }

    @Override
    public void hideDivider() {
        super.hideDivider();
        // INVISIBLE rather than GONE keeps the divider's space in the row's layout.
        viewPhoneDivider.setVisibility(View.INVISIBLE);
    }

    @Override
    public void installIds(SparseArray<Integer> ids) {
        super.installIds(ids);
        setupId(tvRecordNum, ids);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lid_task_parameter_listen_call;
    }
}
