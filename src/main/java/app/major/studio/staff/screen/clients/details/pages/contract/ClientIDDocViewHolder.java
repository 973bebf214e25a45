/*
 * Displays one client identity document in a list row. bind fills six text views, shows "-" for
 * empty values and formats the issue date. It also gives each view a long-press handler that
 * copies the shown text to the clipboard and shows a toast for that field. The view fields are set
 * by ClientIDDocViewHolder_ViewBinding, so they must be assigned before bind runs.
 */
package app.major.studio.staff.screen.clients.details.pages.contract;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.major.studio.models.ClientIDDoc;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.DeviceUtils;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class ClientIDDocViewHolder extends BaseViewHolder {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSerial)
    TextView tvSerial;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvIssuer)
    TextView tvIssuer;
    @BindView(R.id.tvIssueDate)
    TextView tvIssueDate;
    /**
     * Despite its name, this field shows the issuer code value itself, bound from the
     * tvDepartmentCode id.
     */
    @BindView(R.id.tvDepartmentCode)
    TextView tvDepartmentCodeLabel;

    /**
     * Private, so rows are built only through create, which supplies the inflated item layout.
     */
    private ClientIDDocViewHolder(View view) {
        super(view);
    }

    /**
     * Inflates item_client_iddoc against the parent through the base class's generateView.
     */
    public static ClientIDDocViewHolder create(ViewGroup parent) {
        return new ClientIDDocViewHolder(generateView(parent, R.layout.item_client_iddoc));
    }

    public void bind(ClientIDDoc item) {
        tvName.setText(StringUtils.isEmpty(item.getName()) ? "-" : item.getName());
        setCopyClickListener(tvName, "Тип скопирован");
        tvSerial.setText(StringUtils.isEmpty(item.getSerial()) ? "-" : item.getSerial());
        setCopyClickListener(tvSerial, "Серия скопирована");
        tvNumber.setText(StringUtils.isEmpty(item.getNumber()) ? "-" : item.getNumber());
        setCopyClickListener(tvNumber, "Номер скопирован");
        tvIssuer.setText(StringUtils.isEmpty(item.getIssuer()) ? "-" : item.getIssuer());
        setCopyClickListener(tvIssuer, "\"Кем выдан\" скопировано");
        // The date is formatted only when present, so DateUtils.formatToDate never receives an
        // empty value.
        if (!StringUtils.isEmpty(item.getIssueDate())) {
            tvIssueDate.setText(DateUtils.formatToDate(item.getIssueDate()));
        } else {
            tvIssueDate.setText("-");
        }
        // The handler copies whatever text is shown, so for a missing date a long press copies "-"
        // and still shows the success toast.
        setCopyClickListener(tvIssueDate, "Дата выдачи скопирована");
        tvDepartmentCodeLabel.setText(StringUtils.isEmpty(item.getIssuerCode()) ? "-" : item.getIssuerCode());
        setCopyClickListener(tvDepartmentCodeLabel, "Код подразделения скопирован");
    }

    /**
     * The text is read when the long press happens, not at bind time, so a recycled row copies its
     * current value. Returning true consumes the long press. A null message falls back to a
     * generic one.
     */
    private void setCopyClickListener(TextView textView, String copySuccessMessage) {
        textView.setOnLongClickListener(view -> {
            // The toast appears only when copyToClipboard reports success.
            if (DeviceUtils.copyToClipboard(getHolderContext(), textView.getText().toString())) {
                Toast.makeText(getHolderContext(), copySuccessMessage == null ? "Скопировано" : copySuccessMessage, Toast.LENGTH_SHORT).show();
            }
            return true;
        });
    }

}
