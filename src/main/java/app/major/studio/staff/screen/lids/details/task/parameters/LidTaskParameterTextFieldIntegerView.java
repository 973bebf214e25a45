/*
 * A parameter row for integer input: a text field whose hint is the parameter name, plus a
 * currency icon and a divider from its layout. initializeViews fills the field from the
 * LidTaskParameter. The getCodeValue methods read etText when called. They return null for a
 * non-editable parameter when only editable ones are requested, and give a null value for empty
 * input. Apart from the layout it inflates, its code matches the numeric row.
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

public class LidTaskParameterTextFieldIntegerView extends LidTaskParameterView {

    @BindView(R.id.tilText)
    TextInputLayout tilText;
    @BindView(R.id.etText)
    EditText etText;
    @BindView(R.id.ivCurrency)
    ImageView ivCurrency;
    @BindView(R.id.viewDivider)
    View viewDivider;

    public LidTaskParameterTextFieldIntegerView(Context context, @Nullable FragmentManager fmAlertDialog, LidTaskParameter lidTaskParameter,
                                                LidDetailsClickListener clickListener, boolean enabledByDefault) {
        super(context, fmAlertDialog, lidTaskParameter, clickListener, enabledByDefault);
    }

    public LidTaskParameterTextFieldIntegerView(Context context, @Nullable FragmentManager fmAlertDialog, LidTaskParameter lidTaskParameter,
                                                LidDetailsClickListener clickListener, boolean enabledByDefault, boolean showIfRequired) {
        super(context, fmAlertDialog, lidTaskParameter, clickListener, enabledByDefault, showIfRequired);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lid_task_parameter_text_field_integer;
    }

    @Override
    public void initializeViews() {
        if (!StringUtils.isEmpty(parameter.getName())) {
            // The row is marked required only if showIfRequired and isRequired both hold; a name
            // "Sum" then shows as "* Sum" with the first character red.
            boolean asteriskCheck = showIfRequired && isRequired();
            SpannableString str = new SpannableString((asteriskCheck ? "* " : "") + parameter.getName());
            if (asteriskCheck)
                str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, 1, 0);

            tilText.setHint(str);
        }

        // Pre-filled text takes precedence over the stored value, which is shown untrimmed here.
        // With both empty, the field keeps its layout text.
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

        // Disabling always reaches etText, but enabling needs editable, so a read-only row cannot
        // be re-enabled. The single text color set here replaces the EditText's color states, so
        // disabled text keeps colorOnBackground.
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
        // For onlyEditable with a non-editable parameter, nothing is returned. Otherwise an empty
        // field gives a null value, while "100" is sent as the string "100" without parsing.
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
        // The value and the display text are the same string.
        return new DynamicFieldCodeValueView(code, text, text);
    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        if (onlyEditable && !editable)
            return null;
        String text = (etText.getText() == null || StringUtils.isEmpty(etText.getText().toString())) ? null : etText.getText().toString();
        // Keyed by the inherited code and name rather than the parameter id.
        return new LidTaskCodeValue(code, text, name, text);
    }

    @Override
    public void hideDivider() {
        super.hideDivider();

        // INVISIBLE keeps the divider's space in the layout, so the row does not shrink.
        viewDivider.setVisibility(View.INVISIBLE);
    }

    @Override
    public void installIds(SparseArray<Integer> ids) {
        super.installIds(ids);

        // The input and its layout get ids from the shared map after the base class has set its
        // own.
        setupId(etText, ids);
        setupId(tilText, ids);
    }
}
