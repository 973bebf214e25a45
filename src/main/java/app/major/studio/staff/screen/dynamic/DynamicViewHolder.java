/*
 * Draws one feed row: avatar, title, group name, formatted date, sub-caption, an optional badge,
 * and a clickable or plain background. bind turns each null field into an empty string or false
 * before using it, so a holder can be rebound to any entry without old values showing through. The
 * first bind saves the layout's own background, so a row that opens nothing can return to it after
 * the holder showed an openable entry.
 */
package app.major.studio.staff.screen.dynamic;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.api.Api;
import app.major.studio.models.DynamicList;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class DynamicViewHolder extends BaseViewHolder {

    @BindView(R.id.clItem)
    ConstraintLayout clItem;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvGroupName)
    TextView tvGroupName;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvSubCaption)
    TextView tvSubCaption;
    @BindView(R.id.tvBadge)
    TextView tvBadge;

    /**
     * The background the layout had at first bind. It is restored for rows that open no card.
     */
    private Drawable defaultBackground;
    /**
     * A separate flag is needed because the saved background may itself be null.
     */
    private boolean defaultBackgroundSaved;

    public DynamicViewHolder(final View itemView) {
        super(itemView);
    }

    public static DynamicViewHolder create(final ViewGroup parent) {
        return new DynamicViewHolder(generateView(parent, R.layout.item_dynamic));
    }

    public void bind(final DynamicList it) {

        final String groupName  = it.getGroupName()  != null ? it.getGroupName()                                             : "";
        final String caption    = it.getCaption()    != null ? it.getCaption()                                               : "";
        // A date that StringUtils.isEmpty rejects shows as an empty string; any other date goes
        // through DateUtils.formatDefault.
        final String date       = !StringUtils.isEmpty(it.getDate())
                ? DateUtils.formatDefault(it.getDate(), true) : "";
        final String subCaption = it.getSubCaption() != null ? it.getSubCaption()                                               : "";
        final String badgeText  = it.getBadgeText()  != null ? it.getBadgeText()                                             : "";
        // Null flags count as false, so only an explicit true makes the row clickable.
        final Boolean openRead  = it.getIsReadCardOpen()    != null ? it.getIsReadCardOpen()  : false;
        final Boolean openWrite = it.getIsWriteCardOpen()    != null ? it.getIsWriteCardOpen()  : false;

        // With an employee OID, the avatar is fetched from Api.AVATAR_URL followed by the OID,
        // cropped to fit and rounded. On error the placeholder is shown instead.
        if (it.getEmployeeOID() != null) {
            String url = Api.AVATAR_URL + it.getEmployeeOID();
            PicassoWithAuth.getInstance(getHolderContext())
                    .load(url)
                    .fit()
                    .centerCrop()
                    .transform(new RoundedTransformation())
                    .error(R.drawable.avatar_placeholder)
                    .into(ivIcon);
        } else {
            // Cancels any load still pending for this recycled ImageView, so an earlier row's
            // avatar cannot land on this row.
            PicassoWithAuth.getInstance(getHolderContext()).cancelRequest(ivIcon);
            ivIcon.setImageResource(R.drawable.avatar_placeholder);
        }

        tvSubCaption.setText(subCaption);
        tvTitle.setText(caption);
        tvGroupName.setText(groupName);
        tvDate.setText(date);

        // INVISIBLE keeps the badge's space in the layout, unlike GONE, so rows with and without a
        // badge keep the same layout.
        if (!badgeText.equals("")) {

            tvBadge.setVisibility(View.VISIBLE);
            tvBadge.setText(badgeText);

        } else tvBadge.setVisibility(View.INVISIBLE);

        if (!defaultBackgroundSaved) {
            defaultBackground = clItem.getBackground();
            defaultBackgroundSaved = true;
        }
        // The row gets the clickable background when either flag is set, which matches the cases
        // in which onDynamicClick navigates.
        if (openRead || openWrite) {
            clItem.setClickable(true);
            clItem.setBackgroundResource(R.drawable.bg_default_clickable);
        } else {
            clItem.setClickable(false);
            clItem.setBackground(defaultBackground);
        }

    }

}
