/*
 * Shows one LidTaskParameter as a masked phone input with SMS, WhatsApp and call shortcuts, and
 * reports its number back as code-value objects. initializeViews builds the hint, fills in the
 * field and wires the three icons and the whole row, which also dials. Each action reads the
 * trimmed text and checks it with StringUtils.isMaskedPhoneValid. It then hands the number to the
 * dialer, a messaging app or PhoneUtils. In the three getCodeValue variants, onlyEditable on a
 * non-editable row gives null, and an empty field gives a null number.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.utils.PhoneUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

public class LidTaskParameterTextFieldPhoneView extends LidTaskParameterView {

    @BindView(R.id.tilPhone) TextInputLayout tilPhone;
    @BindView(R.id.etPhone) EditText etPhone;
    @BindView(R.id.ivSms) ImageView ivSms;
    @BindView(R.id.ivWhatsapp) ImageView ivWhatsapp;
    @BindView(R.id.ivCall) ImageView ivCall;
    @BindView(R.id.viewPhoneDivider) View viewPhoneDivider;

    public LidTaskParameterTextFieldPhoneView(Context context, FragmentManager fragmentManager,
                                              LidTaskParameter parameter, LidDetailsClickListener clickListener, boolean enabledByDefault) {
        super(context, fragmentManager, parameter, clickListener, enabledByDefault);
    }

    public LidTaskParameterTextFieldPhoneView(Context context, FragmentManager fragmentManager,
                                              LidTaskParameter parameter, LidDetailsClickListener clickListener, boolean enabledByDefault,
                                              boolean showIfRequired) {
        super(context, fragmentManager, parameter, clickListener, enabledByDefault, showIfRequired);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lid_task_parameter_text_field_phone;
    }

    @Override
    public void initializeViews() {

        // Runs before the text is set below, so the mask is already on the field when the stored
        // number is written into it.
        StringUtils.installPhoneMask(etPhone, null);

        if (!StringUtils.isEmpty(parameter.getName())) {
            // The asterisk appears only when the caller asked for required markers and the
            // parameter itself is required; for a required parameter named Phone the hint becomes
            // "* Phone".
            boolean required = showIfRequired && isRequired();
            Spannable spannable = new SpannableString((required ? "* " : "") + parameter.getName());
            if (required) {
                // The span covers index 0 to 1, so only the asterisk turns red and the name keeps
                // the default hint color.
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                        0, 1, 0);
            }
            tilPhone.setHint(spannable);
        }

        // A prefilled value wins over the stored view value, and when both are empty the field
        // stays blank; unlike the plain text field, the stored value is not trimmed here.
        if (!StringUtils.isEmpty(parameter.getPreFilledValue())) {
            etPhone.setText(parameter.getPreFilledValue());
        } else if (!StringUtils.isEmpty(parameter.getValueViewAsString())) {
            etPhone.setText(parameter.getValueViewAsString());
        }

        ivSms.setOnClickListener(view -> onSmsClick());
        ivWhatsapp.setOnClickListener(view -> onWhatsappClick());
        ivCall.setOnClickListener(view -> onCallClick());
        // Tapping anywhere on the row, not just the call icon, starts a call.
        setOnClickListener(view -> onCallClick());

    }

    @Override
    public void showError(String errorMessage) {
        tilPhone.setError(errorMessage);
    }

    public void onCallClick(){

        // A null Editable becomes a null phone, which is passed on to isMaskedPhoneValid rather
        // than failing here.
        String phone = etPhone.getText() == null ? null
                : etPhone.getText().toString().trim();

        // An invalid or missing number stops here with a short toast, so the dialer is never
        // opened.
        if(!StringUtils.isMaskedPhoneValid(phone)){
            Toast.makeText(context, "Телефон не указан", Toast.LENGTH_SHORT).show();
            return;
        }

        PhoneUtils.dialNumber(context, phone);
    }

    public void onSmsClick(){

        String phone = etPhone.getText() == null ? null
                : etPhone.getText().toString().trim();

        if(!StringUtils.isMaskedPhoneValid(phone)){
            Toast.makeText(context, "Телефон не указан", Toast.LENGTH_SHORT).show();
            return;
        }

        // The sms scheme with the number as its scheme-specific part opens a messaging app
        // addressed to that number.
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.fromParts("sms", phone, null)));
    }

    public void onWhatsappClick(){

        // Same read-and-validate steps as the call and SMS actions; only the final hand-off
        // differs.
        String phone = etPhone.getText() == null ? null
                : etPhone.getText().toString().trim();

        if(!StringUtils.isMaskedPhoneValid(phone)){
            Toast.makeText(context, "Телефон не указан", Toast.LENGTH_SHORT).show();
            return;
        }

        PhoneUtils.openWhatsAppNumber(context, phone);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling always reaches the input, but enabling only does so for an editable row, so a
        // read-only number stays locked when the row is enabled again.
        if (!enabled || editable) {
            etPhone.setEnabled(enabled);
        }
    }

    @Override
    public boolean isEmpty() {
        // The untrimmed text is checked, so a field holding only spaces does not count as empty.
        return etPhone.getText() == null || StringUtils.isEmpty(etPhone.getText().toString());
    }

    @Override
    public LidTaskCodeValue getCodeValue(boolean onlyEditable) {
        // With onlyEditable set, a non-editable row contributes no value at all.
        if (onlyEditable && !editable) {
            return null;
        }
        // Emptiness is checked on the raw text but the stored number is trimmed, so a field
        // holding only spaces yields an empty string rather than null.
        String phone = etPhone.getText() == null || StringUtils.isEmpty(etPhone.getText().toString()) ? null
                : etPhone.getText().toString().trim();
        return new LidTaskCodeValue(parameter.getId(), code, phone);
    }

    @Override
    public DynamicFieldCodeValueView getCodeValueView(boolean onlyEditable) {
        if (onlyEditable && !editable) {
            return null;
        }
        String phone = etPhone.getText() == null || StringUtils.isEmpty(etPhone.getText().toString()) ? null
                : etPhone.getText().toString().trim();
        // The trimmed number fills both the value and its display text.
        return new DynamicFieldCodeValueView(code, phone, phone);
    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        if (onlyEditable && !editable) {
            return null;
        }
        String phone = etPhone.getText() == null || StringUtils.isEmpty(etPhone.getText().toString()) ? null
                : etPhone.getText().toString().trim();
        // Unlike getCodeValue, no parameter id is passed; the number is given twice next to code
        // and name.
        return new LidTaskCodeValue(code, phone, name, phone);
    }

    @Override
    public void hideDivider() {
        super.hideDivider();
        // INVISIBLE rather than GONE keeps the divider's space in the layout.
        viewPhoneDivider.setVisibility(View.INVISIBLE);
    }

    @Override
    public void installIds(SparseArray<Integer> ids) {
        super.installIds(ids);
        // Only the input gets an id from the shared map, after the base class has installed its
        // own.
        setupId(etPhone, ids);
    }

}
