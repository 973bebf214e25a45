/*
 * A yes/no task parameter shown as a labelled Switch; when disabled the switch is hidden and a
 * text value shows the state instead. initializeViews sets the label, with a red asterisk for
 * required fields when showIfRequired is on, wires the switch to update the text value and then
 * applies a prefilled or stored value. The three getters export the checked state as the string
 * "true" or "false". Each returns null when only editable values are asked for and this row is not
 * editable.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

public class LidTaskParameterCheckboxView extends LidTaskParameterView {

    @BindView(R.id.clContent) ConstraintLayout clContent;
    @BindView(R.id.tvText) TextView tvText;
    @BindView(R.id.switchCheckBox) Switch switchCheckBox;
    @BindView(R.id.tvValue) TextView tvValue;
    @BindView(R.id.viewDivider) View viewDivider;

    /**
     * Passes showIfRequired to the base class; the other constructor leaves that flag to the base
     * class.
     */
    public LidTaskParameterCheckboxView(Context context,
                                        FragmentManager fragmentManager,
                                        LidTaskParameter parameter,
                                        LidDetailsClickListener listener,
                                        boolean enabledByDefault,
                                        boolean showIfRequired) {
        super(context, fragmentManager, parameter, listener, enabledByDefault, showIfRequired);
    }

    public LidTaskParameterCheckboxView(Context context,
                                        FragmentManager fragmentManager,
                                        LidTaskParameter parameter,
                                        LidDetailsClickListener listener,
                                        boolean enabledByDefault) {
        super(context, fragmentManager, parameter, listener, enabledByDefault);
    }

    @Override
    public boolean isEmpty() {
        // Always false, because the switch is always either on or off.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lid_task_parameter_checkbox;
    }

    @Override
    public void initializeViews() {

        if (!StringUtils.isEmpty(parameter.getName())) {
            // Example: a required parameter named Paid with showIfRequired on gives "* Paid", and
            // the span 0..1 colours only the asterisk red.
            boolean displayRequired = showIfRequired && isRequired();
            String text = displayRequired ? "* " + parameter.getName() : parameter.getName();
            Spannable s = new SpannableString(text);
            if (displayRequired) {
                s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, 1, 0);
            }

            tvText.setText(s);
        }

        // Set before the setChecked calls below, so whenever they change the state, tvValue also
        // gets one of its two fixed labels.
        switchCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            tvValue.setText(isChecked ? "\u0414\u0430" : "\u041d\u0435\u0442");
        });

        // A prefilled string wins; Boolean.parseBoolean gives checked only for "true" in any case.
        // Otherwise a stored byte of 1 means checked. With neither, the switch keeps its layout
        // state.
        if (!StringUtils.isEmpty(parameter.getPreFilledValue())) {
            switchCheckBox.setChecked(Boolean.parseBoolean(parameter.getPreFilledValue()));
        } else if (parameter.getValue() != null) {
            switchCheckBox.setChecked(parameter.getValue().getAsByte() == 1);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Enabling a parameter that is not editable leaves the views as they are; disabling always
        // applies the read-only state.
        if (enabled && !editable) {
            return;
        }

        clContent.setClickable(enabled);
        // Enabled shows the Switch and hides the text value; disabled does the reverse.
        switchCheckBox.setVisibility(enabled ? VISIBLE : GONE);
        tvValue.setVisibility(enabled ? GONE : VISIBLE);
    }

    /**
     * A tap anywhere on the content toggles the switch through performClick, which also runs the
     * change listener.
     */
    @OnClick(R.id.clContent)
    void onClick() {
        switchCheckBox.performClick();
    }

    @Override
    public LidTaskCodeValue getCodeValue(boolean onlyEditable) {
        // Skipped when only editable values are requested and this row is read-only.
        if (onlyEditable && !editable) {
            return null;
        }

        // E.g. a checked switch gives the string "true".
        String value = String.valueOf(switchCheckBox.isChecked());
        return new LidTaskCodeValue(parameter.getId(), code, value);
    }

    @Override
    public DynamicFieldCodeValueView getCodeValueView(boolean onlyEditable) {
        if (onlyEditable && !editable) {
            return null;
        }

        String value = String.valueOf(switchCheckBox.isChecked());

        // The same string is passed as both value arguments.
        return new DynamicFieldCodeValueView(code, value, value);
    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        if (onlyEditable && !editable) {
            return null;
        }

        String value = String.valueOf(switchCheckBox.isChecked());

        // Uses the code and name fields with an empty fourth argument, instead of the parameter id
        // used by getCodeValue.
        return new LidTaskCodeValue(code, value, name, "");
    }

    @Override
    public void showError(String errorText) {

    }

    @Override
    public void hideDivider() {
        // Also hides this row's own divider, as INVISIBLE so the row keeps its height.
        super.hideDivider();
        viewDivider.setVisibility(View.INVISIBLE);
    }

    @Override
    public void installIds(SparseArray<Integer> listOfIds) {
        // Besides the base ids, the switch gets one from the list through setupId.
        super.installIds(listOfIds);

        setupId(switchCheckBox, listOfIds);
    }
}
