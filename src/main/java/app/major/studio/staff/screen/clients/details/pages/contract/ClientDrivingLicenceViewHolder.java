/*
 * View holder for a client's driving licence row in the contract list. bind writes the series,
 * number, issue date and start date into four text views. It shows a dash for any empty value and
 * formats dates with DateUtils. Each view also gets a long-press action that copies its text to
 * the clipboard and shows a toast.
 */
package app.major.studio.staff.screen.clients.details.pages.contract;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.major.studio.models.ClientDrivingLicense;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.DeviceUtils;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

    public class ClientDrivingLicenceViewHolder extends BaseViewHolder{
        @BindView(R.id.tvSerial)
        TextView tvSerial;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.tvIssueDate)
        TextView tvIssueDate;
        @BindView(R.id.tvDateFrom)
        TextView tvDateFrom;

        /**
         * Private, so holders come only from create, which inflates item_client_drivers_license in
         * the parent.
         */
        private ClientDrivingLicenceViewHolder(View view) {
            super(view);
        }

        public static ClientDrivingLicenceViewHolder create(ViewGroup parent) {
            return new ClientDrivingLicenceViewHolder(generateView(parent, R.layout.item_client_drivers_license));
        }

        public void bind(ClientDrivingLicense driversLicenseInfo){
            // An empty series shows a dash. A long press copies whatever text is shown, including
            // the dash.
            tvSerial.setText(StringUtils.isEmpty(driversLicenseInfo.getSerial()) ? "-" : driversLicenseInfo.getSerial());
            setCopyClickListener(tvSerial, "Серия скопирована");
            tvNumber.setText(StringUtils.isEmpty(driversLicenseInfo.getNumber()) ? "-" : driversLicenseInfo.getNumber());
            setCopyClickListener(tvNumber, "Номер скопирован");

            // Dates are reformatted only when present. Example: an empty issue date shows a dash
            // and never reaches DateUtils.
            if (!StringUtils.isEmpty(driversLicenseInfo.getDate())) {
                tvIssueDate.setText(DateUtils.formatToDate(driversLicenseInfo.getDate()));
            } else {
                tvIssueDate.setText("-");
            }
            setCopyClickListener(tvIssueDate, "Дата выдачи скопирована");

            if (!StringUtils.isEmpty(driversLicenseInfo.getDateFrom())) {
                tvDateFrom.setText(DateUtils.formatToDate(driversLicenseInfo.getDateFrom()));
            } else {
                tvDateFrom.setText("-");
            }
            setCopyClickListener(tvDateFrom, "Дата скопирована");
        }

        /**
         * Rebinding replaces the earlier listener, since a view keeps one long-click listener. The
         * text is read at press time, so the copy matches what the view currently shows. Returning
         * true consumes the press. The toast appears only when copyToClipboard reports success,
         * and a null message falls back to a generic one.
         */
        private void setCopyClickListener(TextView textView, String copyText){
            textView.setOnLongClickListener(v -> {
                if(DeviceUtils.copyToClipboard(getHolderContext(), textView.getText().toString())) {
                    Toast.makeText(getHolderContext(), copyText == null ? "Скопировано" : copyText, Toast.LENGTH_SHORT).show();
                }

                return true;
            });
        }
    }
