/*
 * Renders one hostess row in a list. bind fills an avatar, a name, schedule text and up to three
 * chips from a Hostess, and changes the row background when the caller marks the row selected. The
 * static create inflates item_hostess through the base class and wraps it in a new holder. Each
 * optional part is either filled and made visible or hidden, so a recycled holder keeps no state
 * from the hostess it showed before.
 */
package app.major.studio.staff.screen.hostess;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.api.Api;
import app.major.studio.models.Hostess;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.material.chip.Chip;

public class HostessViewHolder extends BaseViewHolder {
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivTime)
    ImageView ivTime;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.chipStatus)
    Chip chipStatus;
    @BindView(R.id.chipFree)
    Chip chipFree;
    @BindView(R.id.chipPosition)
    Chip chipPosition;

    public HostessViewHolder(View itemView) {
        super(itemView);
    }

    public static HostessViewHolder create(ViewGroup parent) {

        View view = generateView(parent, R.layout.item_hostess);

        return new HostessViewHolder(view);
    }

    public void bind(Hostess hostess, boolean isSelected) {

        // The background is set on every bind because holders are recycled. Setting it only for
        // selected rows would leave a reused row highlighted.
        itemView.setBackgroundResource(isSelected ? R.drawable.bg_light_green_clickable :
                R.drawable.bg_default_clickable);

        if (hostess.getOid() != null) {
            String photoURL = Api.AVATAR_URL + hostess.getOid();
            PicassoWithAuth.getInstance(getHolderContext()).load(photoURL).fit().centerCrop()
                    .transform(new RoundedTransformation()).error(R.drawable.avatar_placeholder)
                    .into(ivAvatar);
        } else {
            // Cancelling first stops a load started for an earlier hostess on this recycled view
            // from finishing later and replacing the placeholder.
            PicassoWithAuth.getInstance(getHolderContext()).cancelRequest(ivAvatar);
            ivAvatar.setImageResource(R.drawable.avatar_placeholder);
        }

        tvName.setText(StringUtils.isEmpty(hostess.getName()) ? "-" : hostess.getName());

        if (!StringUtils.isEmpty(hostess.getNearestSheduleInfo())) {
            tvTime.setText(hostess.getNearestSheduleInfo());
            ivTime.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);

            // The free chip appears only when the schedule text equals this literal exactly. Any
            // other non-empty text shows the time row without the chip, and empty or null text
            // hides all three views.
            if (hostess.getNearestSheduleInfo().equals("Выходной"))
                chipFree.setVisibility(View.VISIBLE);
                else chipFree.setVisibility(View.GONE);
        } else  {
            ivTime.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            chipFree.setVisibility(View.GONE);
        }

        if (hostess.getEmployment() != null
                && !StringUtils.isEmpty(hostess.getEmployment().getName())) {
            chipStatus.setText(hostess.getEmployment().getName());

            // getFree returns a Boolean, so a null value is treated like false and the chip turns
            // red. Only an explicit true gives green.
            if (hostess.getEmployment().getFree() != null
                    && hostess.getEmployment().getFree())
                chipStatus.setChipBackgroundColor(
                        ColorStateList.valueOf(getHolderContext().getResources()
                                .getColor(R.color.green)));
            else chipStatus.setChipBackgroundColor(
                    ColorStateList.valueOf(getHolderContext().getResources()
                            .getColor(R.color.red)));

            chipStatus.setVisibility(View.VISIBLE);
        }
        else {
            chipStatus.setVisibility(View.GONE);
        }

        // The position chip needs both a position object and a non-empty name. Otherwise it is
        // hidden.
        if (hostess.getPosition() != null
                && !StringUtils.isEmpty(hostess.getPosition().getName())) {
            chipPosition.setText(hostess.getPosition().getName());
            chipPosition.setVisibility(View.VISIBLE);
        }
        else {
            chipPosition.setVisibility(View.GONE);
        }

    }
}
