/*
 * Displays a task parameter that refers to a record by numeric OID and routes taps on it according
 * to the parameter's user action or code. initializeViews first resolves oid from the prefilled
 * value or else the stored value. It then sets the hint title and the display text, and gives
 * clContent exactly one click behaviour: client card, interest, lid card, farm event creation, or
 * none. Taps on the EditText are forwarded to clContent so that behaviour covers the whole row,
 * and a long press copies the text. The getters report oid as the value and the EditText text as
 * the display value.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.staff.support.DeviceUtils;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnLongClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class LidTaskParameterOidView extends LidTaskParameterView {
    /**
     * Parameter code that, matched exactly and case-sensitively, selects the interest behaviour.
     */
    private static final String INTEREST_CODE = "CRMInterestByClientOID";
    @BindView(R.id.clContent) ConstraintLayout clContent;
    @BindView(R.id.tilText) TextInputLayout tilText;
    @BindView(R.id.etText) EditText etText;
    @BindView(R.id.viewDivider) View viewDivider;
    @BindView(R.id.ivArrow) ImageView ivArrow;
    @BindView(R.id.tvIcon) TextView tvIcon;

    /**
     * OID resolved by initializeViews; stays null when neither source is present or parsing fails,
     * which makes the id-based tap handlers do nothing.
     */
    private Long oid;
    /**
     * Used only to label Crashlytics log entries, including the farm event error log.
     */
    private Long lidOid;

    public LidTaskParameterOidView(Context context,
                                   FragmentManager fragmentManager,
                                   LidTaskParameter parameter,
                                   Long lidOid,
                                   LidDetailsClickListener clickListener,
                                   boolean enabledByDefault,
                                   boolean showIfRequired) {
        super(context, fragmentManager, parameter, clickListener, enabledByDefault, showIfRequired);
        this.lidOid = lidOid;
    }

    public LidTaskParameterOidView(Context context,
                                   FragmentManager fragmentManager,
                                   LidTaskParameter parameter,
                                   Long lidOid,
                                   LidDetailsClickListener clickListener,
                                   boolean enabledByDefault) {
        super(context, fragmentManager, parameter, clickListener, enabledByDefault);
        this.lidOid = lidOid;
    }

    @Override
    public void showError(String error) {
        tilText.setError(error);
    }

    @Override
    public void initializeViews() {
        // A non-empty prefilled value takes precedence over the stored value; a parse failure is
        // logged with the lid OID and recorded, leaving oid null.
        if (!StringUtils.isEmpty(parameter.getPreFilledValue())) {
            try {
                oid = Long.parseLong(parameter.getPreFilledValue());
            } catch (NumberFormatException e) {
                FirebaseCrashlytics.getInstance().log("Lid OID: " + lidOid);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else if (parameter.getValue() != null) {
            try {
                // Either exception from getAsLong is logged the same way, so such a failure leaves
                // oid null without aborting view setup.
                oid = parameter.getValue().getAsLong();
            } catch (NumberFormatException | UnsupportedOperationException e) {
                FirebaseCrashlytics.getInstance().log("Lid OID: " + lidOid);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        // Action names are trimmed and compared ignoring case, so " client.card " also selects the
        // client behaviour.
        boolean isClient = parameter.getUserAction() != null &&
                !StringUtils.isEmpty(parameter.getUserAction().getName()) &&
                parameter.getUserAction().getName().trim().equalsIgnoreCase("Client.Card");
        boolean isInterest = (!StringUtils.isEmpty(parameter.getCode()) && parameter.getCode().equals(INTEREST_CODE));
        boolean isLid = parameter.getUserAction() != null &&
                !StringUtils.isEmpty(parameter.getUserAction().getName()) &&
                parameter.getUserAction().getName().trim().equalsIgnoreCase("RSTRequest.Card");
        boolean isFarmEvent = parameter.getUserAction() != null &&
                !StringUtils.isEmpty(parameter.getUserAction().getName()) &&
                parameter.getUserAction().getName().trim().equalsIgnoreCase("FarmEventCreateWizard");
        if (!StringUtils.isEmpty(parameter.getName())) {
            boolean showAsterisk = showIfRequired && isRequired();
            // Example: a required name "Client" with showIfRequired set becomes "* Client", and
            // the span over index 0 to 1 colours only the asterisk red.
            Spannable title = new SpannableString((showAsterisk ? "* " : "") + parameter.getName());
            if (showAsterisk) {
                title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                        0, 1, 0);
            }
            tilText.setHint(title);
        }

        if (!StringUtils.isEmpty(parameter.getValueViewAsString())) {
            etText.setText(parameter.getValueViewAsString().trim());
        }
        // Returning clContent's result means that when the container handles the touch, the
        // EditText does not handle it itself.
        etText.setOnTouchListener((v, e) -> clContent.onTouchEvent(e));
        // Checked in this order, so a parameter matching several cases, for example the interest
        // code together with a client card action, gets only the first matching behaviour.
        if (isClient) {
            ivArrow.setVisibility(View.GONE);
            tvIcon.setVisibility(View.VISIBLE);
            tvIcon.setText("\uD83D\uDC64");
            clContent.setClickable(true);
            clContent.setOnClickListener(view -> {
                // A tap with no resolved OID does nothing; otherwise the keyboard is hidden before
                // the listener navigates away.
                if (oid == null) return;
                KeyboardUtils.hideKeyboard(getContext(), etText);
                clickListener.onClientClick(oid);
            });
        } else if (isInterest) {
            clContent.setClickable(true);
            ivArrow.setVisibility(View.VISIBLE);
            clContent.setOnClickListener(view -> {
                if (oid == null) return;
                KeyboardUtils.hideKeyboard(getContext(), etText);
                clickListener.onInterestClick(oid);
            });
        } else if (isLid) {
            ivArrow.setVisibility(View.GONE);
            tvIcon.setVisibility(View.VISIBLE);
            tvIcon.setText("\uD83D\uDCCD");
            clContent.setClickable(true);
            clContent.setOnClickListener(view -> {
                if (oid == null) return;
                KeyboardUtils.hideKeyboard(getContext(), etText);
                clickListener.onLidClick(oid);
            });
        } else if (isFarmEvent) {
            clContent.setClickable(true);
            ivArrow.setVisibility(View.VISIBLE);
            clContent.setOnClickListener(view -> {
                KeyboardUtils.hideKeyboard(getContext(), etText);
                // This branch ignores oid and reads both ids from the user action's parameter
                // string on every tap.
                String prms = parameter.getUserAction().getParameters();
                if (StringUtils.isEmpty(prms)) return;
                try {
                    // Both OIDs are read as fixed 15-character values right after their keys
                    int goodsIndex = prms.indexOf("GoodsOID=") + 9;
                    int typeIndex = prms.indexOf("TypeQueryOID=") + 13;
                    // Example: for "GoodsOID=100000000000001;TypeQueryOID=200000000000002" the key
                    // lengths 9 and 13 give goodsIndex 9 and typeIndex 38, so the substrings are
                    // 100000000000001 and 200000000000002.
                    long goodsOid = Long.parseLong(prms.substring(goodsIndex, goodsIndex + 15));
                    long typeOid = Long.parseLong(prms.substring(typeIndex, typeIndex + 15));
                    clickListener.onFarmEventCreationClick(goodsOid, typeOid);
                } catch (NullPointerException | StringIndexOutOfBoundsException | NumberFormatException e) {
                    Toast.makeText(context, "Ошибка", Toast.LENGTH_SHORT).show();
                    FirebaseCrashlytics.getInstance().log("Не удалось распарсить prms:\n" +
                            prms + "\nЛид: " + lidOid + "\nПараметр: " + parameter.getOid() + "\n");
                }
            });
        } else {
            // Rows of any other kind get no click handler and no arrow; the long-press copy set up
            // by the binding still applies.
            clContent.setOnClickListener(null);
            clContent.setClickable(false);
            ivArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the displayed text to the clipboard, with a toast for empty text, success or failure.
     */
    @OnLongClick(R.id.clContent)
    void onTextLongClick() {
        if (etText.getText() == null || StringUtils.isEmpty(etText.getText().toString())) {
            Toast.makeText(getContext(), "Пустое поле", Toast.LENGTH_LONG).show();
            return;
        }
        if (DeviceUtils.copyToClipboard(getContext(), etText.getText().toString())) {
            Toast.makeText(getContext(), "Скопировано", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getContext(), "Не удалось скопировать", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);
        if (isEnabled && !editable) {
            return;
        }
    }

    @Override
    public boolean isEmpty() {
        // Emptiness follows the displayed text, not oid, so text whose OID could not be parsed
        // still counts as filled.
        return etText.getText() == null || StringUtils.isEmpty(etText.getText().toString());
    }

    @Override
    public LidTaskCodeValue getCodeValue(boolean onlyEditable) {
        if (onlyEditable && !editable) return null;
        // Example: oid 42 is sent as "42"; a missing oid sends null.
        String val = oid != null ? Long.toString(oid) : null;
        return new LidTaskCodeValue(parameter.getId(), code, val);
    }

    @Override
    public DynamicFieldCodeValueView getCodeValueView(boolean onlyEditable) {
        if (onlyEditable && !editable) return null;
        String val = oid == null ? null : Long.toString(oid);
        // The display text is passed as is, so an empty field gives an empty string here, whereas
        // getCodeValueWithName turns it into null.
        String view = etText.getText() != null ? etText.getText().toString() : null;
        return new DynamicFieldCodeValueView(code, val, view);
    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        if (onlyEditable && !editable) return null;
        String view = etText.getText() == null || StringUtils.isEmpty(etText.getText().toString()) ?
                null : etText.getText().toString();
        String val = oid != null ? Long.toString(oid) : null;
        return new LidTaskCodeValue(code, val, name, view);
    }

    @Override
    public void hideDivider() {
        super.hideDivider();
        // Hides this layout's divider in addition to whatever the base hides.
        viewDivider.setVisibility(View.INVISIBLE);
    }

    @Override
    public void installIds(SparseArray<Integer> ids) {
        super.installIds(ids);
        // Both the text field and its layout are registered with the id map after the base class
        // registrations.
        setupId(etText, ids);
        setupId(tilText, ids);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lid_task_parameter_oid;
    }
}
