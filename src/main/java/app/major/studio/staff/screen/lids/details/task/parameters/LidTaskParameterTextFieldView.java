/*
 * Shows one LidTaskParameter as a free-text input with a labelled hint, and turns its content into
 * code-value objects. initializeViews builds the hint and fills in the starting text, and a long
 * press copies the text to the clipboard. setEnabled switches focus rather than the enabled state.
 * With onlyEditable set, the three getCodeValue variants return null for a non-editable row.
 * Otherwise they send the raw, untrimmed text, or null when it is empty.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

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

public class LidTaskParameterTextFieldView extends LidTaskParameterView {

    @BindView(R.id.tilText) TextInputLayout tilText;
    @BindView(R.id.etText) EditText etText;
    @BindView(R.id.viewDivider) View viewDivider;

    public LidTaskParameterTextFieldView(Context context, FragmentManager fragmentManager,
            LidTaskParameter parameter, LidDetailsClickListener clickListener, boolean enabledByDefault) {
        super(context, fragmentManager, parameter, clickListener, enabledByDefault);
    }

    public LidTaskParameterTextFieldView(Context context, FragmentManager fragmentManager,
            LidTaskParameter parameter, LidDetailsClickListener clickListener, boolean enabledByDefault,
            boolean showIfRequired) {
        super(context, fragmentManager, parameter, clickListener, enabledByDefault, showIfRequired);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lid_task_parameter_text_field;
    }

    @Override
    public void initializeViews() {

        if (!StringUtils.isEmpty(parameter.getName())) {
            // The red asterisk is added only when required markers are requested and the parameter
            // is required; the span from 0 to 1 colors just the asterisk.
            boolean required = showIfRequired && isRequired();
            Spannable spannable = new SpannableString((required ? "* " : "") + parameter.getName());
            if (required) {
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                        0, 1, 0);
            }
            tilText.setHint(spannable);
        }

        // A prefilled value takes precedence and is used as is, while the stored view value is
        // trimmed before it is shown.
        if (!StringUtils.isEmpty(parameter.getPreFilledValue())) {
            etText.setText(parameter.getPreFilledValue());
        } else if (!StringUtils.isEmpty(parameter.getValueViewAsString())) {
            etText.setText(parameter.getValueViewAsString().trim());
        }

    }

    @Override
    public void showError(String errorMessage) {
        tilText.setError(errorMessage);
    }

    /**
     * Bound to the long press on the input: an empty field gives a toast instead of copying, and
     * the result of copyToClipboard picks between the success and failure toast.
     */
    @OnLongClick(R.id.etText)
    void onTextLongClick() {
        if(etText.getText() == null || StringUtils.isEmpty(etText.getText().toString())){
            Toast.makeText(getContext(), "Пустое поле", Toast.LENGTH_LONG).show();
        } else {
            if(DeviceUtils.copyToClipboard(getContext(), etText.getText().toString())) {
                Toast.makeText(getContext(), "Скопировано", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getContext(), "Не удалось скопировать", Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Only focus is switched, not the enabled state, so a read-only field still receives the
        // long press that copies its text; disabling always applies, enabling only for editable
        // rows.
        if (!enabled || editable) {
            etText.setFocusableInTouchMode(enabled);
            etText.setFocusable(enabled);
        }
    }

    @Override
    public boolean isEmpty() {
        return etText.getText() == null || StringUtils.isEmpty(etText.getText().toString());
    }

    @Override
    public LidTaskCodeValue getCodeValue(boolean onlyEditable) {
        if (onlyEditable && !editable) {
            return null;
        }
        // Text is sent untrimmed, so leading or trailing spaces reach the value, while an empty
        // field sends null.
        String text = etText.getText() == null || StringUtils.isEmpty(etText.getText().toString()) ? null
                : etText.getText().toString();
        return new LidTaskCodeValue(parameter.getId(), code, text);
    }

    @Override
    public DynamicFieldCodeValueView getCodeValueView(boolean onlyEditable) {
        if (onlyEditable && !editable) {
            return null;
        }
        String text = etText.getText() == null || StringUtils.isEmpty(etText.getText().toString()) ? null
                : etText.getText().toString();
        // The same text serves as both value and display text.
        return new DynamicFieldCodeValueView(code, text, text);
    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        if (onlyEditable && !editable) {
            return null;
        }
        String text = etText.getText() == null || StringUtils.isEmpty(etText.getText().toString()) ? null
                : etText.getText().toString();
        // No parameter id is passed here, unlike getCodeValue.
        return new LidTaskCodeValue(code, text, name, text);
    }

    @Override
    public void hideDivider() {
        super.hideDivider();
        // INVISIBLE keeps the space the divider takes up in the layout.
        viewDivider.setVisibility(View.INVISIBLE);
    }

    @Override
    public void installIds(SparseArray<Integer> ids) {
        super.installIds(ids);
        setupId(etText, ids);
        // Both the input and its wrapping layout get ids from the shared map.
        setupId(tilText, ids);
    }

}
