/*
 * Shows one titled text value of a client want as an input field, and lets staff copy the field's
 * text by long-pressing it. The TitleValue given to the constructor supplies the floating hint and
 * the starting text when initializeViews runs. tilText and etText must already be bound by then,
 * because initializeViews uses both directly.
 */
package app.major.studio.staff.screen.clients.wants;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import app.major.studio.models.TitleValue;
import app.major.studio.staff.R;
import app.major.studio.staff.support.DeviceUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnLongClick;

import com.google.android.material.textfield.TextInputLayout;

public class ClientWantTextFieldView extends ClientWantFieldView {

    @BindView(R.id.tilText)
    TextInputLayout tilText;

    @BindView(R.id.etText)
    EditText etText;
    /**
     * Set in the constructor and only read by initializeViews; edits in the field are never
     * written back into it.
     */
    private TitleValue field;

    public ClientWantTextFieldView(Context context, TitleValue field) {
        super(context);
        this.field = field;
    }

    @Override
    public void initializeViews() {
        // An empty title or value leaves the layout's own hint or text in place. Non-empty ones
        // are trimmed, so " Color " shows as "Color".
        if (!StringUtils.isEmpty(field.getTitle())) {
            tilText.setHint(field.getTitle().trim());
        }
        if (!StringUtils.isEmpty(field.getValue())) {
            etText.setText(field.getValue().trim());
        }
    }

    @OnLongClick(R.id.etText)
    void onTextLongClick() {
        // Three outcomes, each shown as a long toast: the field is empty, the copy succeeded, or
        // copyToClipboard returned false.
        if (etText.getText() != null && !StringUtils.isEmpty(etText.getText().toString())) {
            if (DeviceUtils.copyToClipboard(getContext(), etText.getText().toString())) {
                Toast.makeText(getContext(), "Скопировано", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getContext(), "Не удалось скопировать", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getContext(), "Пустое поле", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // Only the EditText is toggled; the TextInputLayout and this view keep their own enabled
        // state.
        etText.setEnabled(isEnabled);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_client_want_text_field;
    }

}
