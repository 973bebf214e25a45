/*
 * A parameter row that shows one text field, with the parameter name as its hint, and reports the
 * typed text back as code values. initializeViews fills the hint and text from the
 * LidTaskParameter. The getCodeValue methods read etText at call time, so they reflect the user's
 * edits. A long press copies the text to the clipboard. The inherited editable flag decides which
 * values are returned and whether the field can take focus; code, name and showIfRequired are also
 * inherited.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.staff.support.DeviceUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnLongClick;

import com.google.android.material.textfield.TextInputLayout;

public class LidTaskParameterTextFieldBigView extends LidTaskParameterView {

    @BindView(R.id.tilText)
    TextInputLayout tilText;
    @BindView(R.id.etText)
    EditText etText;
    @BindView(R.id.viewDivider)
    View viewDivider;

    public LidTaskParameterTextFieldBigView(Context context, @Nullable FragmentManager fmAlertDialog, LidTaskParameter lidTaskParameter,
                                               LidDetailsClickListener clickListener, boolean enabledByDefault) {
        super(context, fmAlertDialog, lidTaskParameter, clickListener, enabledByDefault);
    }

    public LidTaskParameterTextFieldBigView(Context context, @Nullable FragmentManager fmAlertDialog, LidTaskParameter lidTaskParameter,
                                            LidDetailsClickListener clickListener, boolean enabledByDefault, boolean showIfRequired) {
        super(context, fmAlertDialog, lidTaskParameter, clickListener, enabledByDefault, showIfRequired);
    }

    /**
     * Runs on a long press of etText, through the listener the binding class installs. Null or
     * empty text shows a toast instead of copying.
     */
    @OnLongClick(R.id.etText)
    void onTextLongClick() {
        if (etText.getText() == null || StringUtils.isEmpty(etText.getText().toString())) {
            Toast.makeText(getContext(), "Пустое поле", Toast.LENGTH_LONG).show();
            return;
        }
        // copyToClipboard reports success as a boolean, which picks the toast message.
        boolean isCopy = DeviceUtils.copyToClipboard(getContext(), etText.getText().toString());
        Toast.makeText(getContext(), isCopy ? "Скопировано" : "Не удалось скопировать", Toast.LENGTH_LONG).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lid_task_parameter_text_field_big;
    }

    @Override
    public void initializeViews() {
        if (!StringUtils.isEmpty(parameter.getName())) {
            // The asterisk is added only when the view was built to show required marks and the
            // parameter is also required; for example, the name "Phone" becomes "* Phone".
            boolean asteriskCheck = showIfRequired && isRequired();
            SpannableString str = new SpannableString((asteriskCheck ? "* " : "") + parameter.getName());
            if (asteriskCheck)
                str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, 1, 0);

            tilText.setHint(str);
        }

        // A pre-filled value wins over the stored value view. The stored value is trimmed before
        // display and the pre-filled one is not. If both are empty, the field keeps whatever the
        // layout set.
        if (!StringUtils.isEmpty(parameter.getPreFilledValue()))
            etText.setText(parameter.getPreFilledValue());
        else if (!StringUtils.isEmpty(parameter.getValueViewAsString()))
            etText.setText(parameter.getValueViewAsString().trim());
    }

    @Override
    public void showError(String text) {
        tilText.setError(text);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Disabling always applies, but enabling takes effect only for editable parameters, so a
        // read-only field stays unfocusable. Focusability is toggled while etText's enabled state
        // is left unchanged, so its long-click copy can still run.
        if (!enabled || editable) {
            etText.setFocusable(enabled);
            etText.setFocusableInTouchMode(enabled);
        }
    }

    @Override
    public boolean isEmpty() {
        return etText.getText() == null || StringUtils.isEmpty(etText.getText().toString());
    }

    @Override
    public LidTaskCodeValue getCodeValue(boolean onlyEditable) {
        // With onlyEditable set, a non-editable parameter returns null. Otherwise empty text is
        // sent as null rather than "": "" gives null and "42" gives "42".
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
        // The same text is passed as both the value and the displayed value.
        return new DynamicFieldCodeValueView(code, text, text);
    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        if (onlyEditable && !editable)
            return null;
        String text = (etText.getText() == null || StringUtils.isEmpty(etText.getText().toString())) ? null : etText.getText().toString();
        // Unlike getCodeValue, this variant carries the inherited name instead of the parameter
        // id.
        return new LidTaskCodeValue(code, text, name, text);
    }

    @Override
    public void hideDivider() {
        super.hideDivider();

        // INVISIBLE hides the line but keeps its space, so the row height does not change.
        viewDivider.setVisibility(View.INVISIBLE);
    }

    public void setText(String text) {
        etText.setText(text);
    }

    @Override
    public void installIds(SparseArray<Integer> ids) {
        super.installIds(ids);

        // Gives the input and its layout ids from the shared map, in addition to the ids the base
        // class installs.
        setupId(etText, ids);
        setupId(tilText, ids);
    }
}
