/*
 * Fills one interest row from a ClientWant.Interest: the employee block with avatar and name, the
 * title, the creation date, and a closed chip with its reason. Each of these views is set to
 * visible or gone on every bind, so a recycled row does not keep visibility left over from a
 * previous interest. The avatar is loaded by URL through PicassoWithAuth.
 */
package app.major.studio.staff.screen.clients.details.pages.wants.interests;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.api.Api;
import app.major.studio.models.ClientWant;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.material.chip.Chip;

public class ClientWantInterestViewHolder extends BaseViewHolder {
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvDate) TextView tvDate;
    @BindView(R.id.ivEmployeeAvatar) ImageView ivEmployeeAvatar;
    @BindView(R.id.tvEmployeeName) TextView tvEmployeeName;
    @BindView(R.id.chipClosed) Chip chipClosed;
    @BindView(R.id.tvCloseReason) TextView tvCloseReason;


    public static ClientWantInterestViewHolder create(ViewGroup parent) {
        return new ClientWantInterestViewHolder(generateView(parent, R.layout.item_client_want_interest));
    }

    public ClientWantInterestViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(ClientWant.Interest wantInterest) {
        if (wantInterest.getEmployee() != null) {
            if (wantInterest.getEmployee().getOid() != null) {
                // The URL is Api.AVATAR_URL with the employee oid appended, so an oid of 42
                // requests AVATAR_URL followed by 42.
                String url = Api.AVATAR_URL + wantInterest.getEmployee().getOid();
                // fit and centerCrop scale the image to the view's size, and RoundedTransformation
                // is applied. The placeholder drawable is shown if loading fails.
                PicassoWithAuth.getInstance(getHolderContext())
                        .load(url)
                        .fit()
                        .centerCrop()
                        .transform(new RoundedTransformation())
                        .error(R.drawable.avatar_placeholder)
                        .into(ivEmployeeAvatar);
            } else {
                // Without an oid there is no URL to load, so the placeholder is set directly.
                this.ivEmployeeAvatar.setImageResource(R.drawable.avatar_placeholder);
            }
            if (!StringUtils.isEmpty(wantInterest.getEmployee().getName())) {
                this.tvEmployeeName.setText(wantInterest.getEmployee().getName());
            } else {
                this.tvEmployeeName.setText("-");
            }
            // Visibility is restored here because an earlier binding without an employee may have
            // hidden these views.
            this.ivEmployeeAvatar.setVisibility(View.VISIBLE);
            this.tvEmployeeName.setVisibility(View.VISIBLE);
        } else {
            this.ivEmployeeAvatar.setVisibility(View.GONE);
            this.tvEmployeeName.setVisibility(View.GONE);
        }



        if (!StringUtils.isEmpty(wantInterest.getName())) {
            this.tvTitle.setText(wantInterest.getName());
        } else {
            this.tvTitle.setText("-");
        }

        // The raw date string is passed to DateUtils.formatToDate. Without a date the view is
        // hidden, rather than showing a dash as the title does.
        if (!StringUtils.isEmpty(wantInterest.getCreateDate())) {
            this.tvDate.setText(DateUtils.formatToDate(wantInterest.getCreateDate()));
            this.tvDate.setVisibility(View.VISIBLE);
        } else {
            this.tvDate.setVisibility(View.GONE);
        }

        // getClosed returns a Boolean that may be null; both null and false count as open, and the
        // null check guards the unboxing.
        if (wantInterest.getClosed() != null && wantInterest.getClosed()) {
            this.chipClosed.setVisibility(View.VISIBLE);
            // The reason is shown only for closed interests that have a non-empty reason name.
            if (!StringUtils.isEmpty(wantInterest.getCloseReasonName())) {
                this.tvCloseReason.setText(wantInterest.getCloseReasonName());
                this.tvCloseReason.setVisibility(View.VISIBLE);
            } else {
                this.tvCloseReason.setVisibility(View.GONE);
            }
        } else {
            this.chipClosed.setVisibility(View.GONE);
            this.tvCloseReason.setVisibility(View.GONE);
        }
    }
}
