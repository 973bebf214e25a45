/*
 * A parameter row for numeric input, built from its own layout: the parameter name becomes the
 * hint of a text field, with a currency icon and a divider beside it. initializeViews must run
 * after binding, because it writes into tilText and etText. Values are collected by the
 * getCodeValue methods from whatever etText holds at call time. Empty text becomes null, and a
 * non-editable parameter yields nothing when only editable values are requested.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

public class LidTaskParameterTextFieldNumericView extends LidTaskParameterView {

    @BindView(R.id.tilText)
    TextInputLayout tilText;
    @BindView(R.id.etText)
    EditText etText;
    @BindView(R.id.ivCurrency)
    ImageView ivCurrency;
    @BindView(R.id.viewDivider)
    View viewDivider;

    public LidTaskParameterTextFieldNumericView(Context context, @Nullable FragmentManager fmAlertDialog, LidTaskParameter lidTaskParameter,
                                                LidDetailsClickListener clickListener, boolean enabledByDefault) {
        super(context, fmAlertDialog, lidTaskParameter, clickListener, enabledByDefault);
    }

    public LidTaskParameterTextFieldNumericView(Context context, @Nullable FragmentManager fmAlertDialog, LidTaskParameter lidTaskParameter,
                                                LidDetailsClickListener clickListener, boolean enabledByDefault, boolean showIfRequired) {
        super(context, fmAlertDialog, lidTaskParameter, clickListener, enabledByDefault, showIfRequired);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lid_task_parameter_text_field_numeric;
    }

    @Override
    public void initializeViews() {
        if (!StringUtils.isEmpty(parameter.getName())) {
            // Both flags must be true for the mark; with "Price" the hint becomes "* Price", and
            // only index 0, the asterisk, is colored red.
            boolean asteriskCheck = showIfRequired && isRequired();
            SpannableString str = new SpannableString((asteriskCheck ? "* " : "") + parameter.getName());
            if (asteriskCheck)
                str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, 1, 0);

            tilText.setHint(str);
        }

        // The pre-filled value is used first and the stored value view second, without trimming.
        // If both are empty, etText is left untouched.
        if (!StringUtils.isEmpty(parameter.getPreFilledValue()))
            etText.setText(parameter.getPreFilledValue());
        else if (!StringUtils.isEmpty(parameter.getValueViewAsString()))
            etText.setText(parameter.getValueViewAsString());
    }

    @Override
    public void showError(String text) {
        tilText.setError(text);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // A disable call always reaches etText, but an enable call does so only when the parameter
        // is editable. The fixed text color overrides the EditText's disabled look, so the value
        // stays readable.
        if (!enabled || editable) {
            etText.setEnabled(enabled);
            etText.setTextColor(getResources().getColor(R.color.colorOnBackground));
        }
    }

    @Override
    public boolean isEmpty() {
        return etText.getText() == null || StringUtils.isEmpty(etText.getText().toString());
    }

    @Override
    public LidTaskCodeValue getCodeValue(boolean onlyEditable) {
        // Returns null only in the onlyEditable case for a read-only parameter. The text is not
        // parsed or validated, so "1.5" is sent as "1.5" and an empty field as null.
        if (onlyEditable && !editable)
            return null;
        return new LidTaskCodeValue(parameter.getId(), code,
                (etText.getText() == null || StringUtils.isEmpty(etText.getText().toString())) ? null : etText.getText().toString());
    }

    @Override
    public DynamicFieldCodeValueView getCodeValueView(boolean onlyEditable) {
        if (onlyEditable && !editable)
            return null;
        String text = (etText.getText() == null || StringUtils.isEmpty(etText.getText().toString())) ? null : etText.getText().toString();
        // The text fills both the value and the view value of the result.
        return new DynamicFieldCodeValueView(code, text, text);
    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        if (onlyEditable && !editable)
            return null;
        String text = (etText.getText() == null || StringUtils.isEmpty(etText.getText().toString())) ? null : etText.getText().toString();
        // This variant is built from code and name, not from the parameter id.
        return new LidTaskCodeValue(code, text, name, text);
    }

    @Override
    public void hideDivider() {
        super.hideDivider();

        // INVISIBLE rather than GONE, so the row keeps its height.
        viewDivider.setVisibility(View.INVISIBLE);
    }

    @Override
    public void installIds(SparseArray<Integer> ids) {
        super.installIds(ids);

        // The ids for the input and its layout come from the shared map, after those the base
        // class assigns.
        setupId(etText, ids);
        setupId(tilText, ids);
    }
}
