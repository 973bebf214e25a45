/*
 * Fills one list row from a Lid and the display flags the adapter passes in. The static create
 * method inflates item_lid, and the fields are attached to its views through their @BindView ids.
 * Each bind call sets both the shown and the hidden state of every optional view (avatar, name,
 * bell, group, status and extra-info chips, checkbox) and resets the date text. A holder can later
 * be bound to a different lid, and without this it would keep the previous lid's state. Chip
 * colours come from hex strings on the lid, with fixed fallbacks.
 */
package app.major.studio.staff.screen.lids;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.major.studio.api.Api;
import app.major.studio.models.Lid;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.CustomLeadingMarginSpan;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.ParseException;
import java.util.Locale;

public class LidViewHolder extends BaseViewHolder {

    @BindView(R.id.clLid)
    ConstraintLayout clLid;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvId)
    TextView tvId;
    @BindView(R.id.ivBell)
    ImageView ivBell;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvGroup)
    TextView tvGroup;
    @BindView(R.id.tvSubGroup)
    TextView tvSubGroup;
    @BindView(R.id.tvExtraInfo)
    TextView tvExtraInfo;
    @BindView(R.id.flexboxTags)
    FlexboxLayout flexboxTags;
    @BindView(R.id.cbPacket)
    CheckBox cbPacket;

    public LidViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Inflates item_lid into parent through the base class's generateView and wraps it; the
     * adapter calls this from onCreateViewHolder.
     */
    public static LidViewHolder create(ViewGroup parent) {
        View view = generateView(parent, R.layout.item_lid);
        return new LidViewHolder(view);
    }


    /**
     * Reads every shown value from lid. hideFirstFilter and hideSecondFilter suppress the group
     * and status chips while the list is filtered by them, and isHistory selects the creation date
     * instead of the lid date. isChecked and isBatchProcessing drive the checkbox;
     * isBatchProcessing is unboxed below, so it must not be null.
     */
    public void bind(Lid lid, boolean hideFirstFilter, boolean hideSecondFilter, boolean isHistory, boolean isChecked, Boolean isBatchProcessing) {
        // The avatar and name appear only when the lid has a name and does not ask to hide its
        // photo. Otherwise both are gone and the tag row aligns to the start instead of the end.
        if (!StringUtils.isEmpty(lid.getName())) {
            if (lid.isDontShowPhoto()) {
                ivAvatar.setVisibility(View.GONE);
                tvName.setVisibility(View.GONE);
                flexboxTags.setJustifyContent(JustifyContent.FLEX_START);
            } else {
                // The avatar URL is Api.AVATAR_URL followed by the creator's OID, so getCreator
                // must be non-null here. The image is fitted, centre-cropped and rounded, and
                // avatar_placeholder replaces it if loading fails.
                String photoURL = Api.AVATAR_URL + lid.getCreator().getOID();
                PicassoWithAuth.getInstance(getHolderContext()).load(photoURL)
                        .fit()
                        .centerCrop()
                        .transform(new RoundedTransformation())
                        .error(R.drawable.avatar_placeholder)
                        .into(ivAvatar);
                ivAvatar.setVisibility(View.VISIBLE);
                tvName.setText(StringUtils.isEmpty(lid.getName()) ? "-" : lid.getName().trim());
                tvName.setVisibility(View.VISIBLE);
                flexboxTags.setJustifyContent(JustifyContent.FLEX_END);
            }
        } else {
            tvName.setVisibility(View.GONE);
            ivAvatar.setVisibility(View.GONE);
            flexboxTags.setJustifyContent(JustifyContent.FLEX_START);
        }
        tvTitle.setText(StringUtils.isEmpty(lid.getTitle()) ? "-" : lid.getTitle().trim());
        tvSubtitle.setText(StringUtils.isEmpty(lid.getSubtitle()) ? "-" : lid.getSubtitle().trim());

        // The guard tests getDate in both modes, but history rows display getDateCreate. If the
        // date is empty or cannot be parsed, tvDate is left blank.
        tvDate.setText("");
        if (!StringUtils.isEmpty(lid.getDate())) {
            try {
                if(isHistory){
                    tvDate.setText(DateUtils.formatDefault
                            (DateUtils.parseFullDate(lid.getDateCreate().trim())));
                } else {
                    tvDate.setText(DateUtils.formatDefault
                            (DateUtils.parseFullDate(lid.getDate().trim())));
                }

            } catch (ParseException e) {
                // Logs the lid OID and the raw getDate text before the exception goes to
                // Crashlytics; the row still renders, with an empty date.
                String crashLine = String.format(Locale.getDefault(), "LidViewHolder Parse Exception \nLid OID: %d\n Date: %s", lid.getOid(),
                        lid.getDate().trim());
                FirebaseCrashlytics.getInstance().log(crashLine);
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }
        tvId.setText(Integer.toString(lid.getId().intValue()));
        // Must run after tvTitle is set above, because it rebuilds the title from the text already
        // shown. The whole string gets a CustomLeadingMarginSpan built with 1 and 18 dp converted
        // to pixels, and the bell is shown. A null subscription flag counts as not subscribed.
        if (lid.getSubscribed() != null && lid.getSubscribed()) {
            final int sectionWidth = DensityUtils.dpToPx(18);
            String tempString = tvTitle.getText().toString();
            SpannableString spannable = new SpannableString(tempString);
            spannable.setSpan(new CustomLeadingMarginSpan(1, sectionWidth), 0, spannable.length(), 0);
            tvTitle.setText(spannable);
            ivBell.setVisibility(View.VISIBLE);
        } else {
            ivBell.setVisibility(View.GONE);
        }
        // The group chip shows only when the group filter is not active and the lid has a group.
        if (!hideFirstFilter && !StringUtils.isEmpty(lid.getGroup())) {
            tvGroup.setText(lid.getGroup().trim());
            tvGroup.setVisibility(View.VISIBLE);
        } else {
            tvGroup.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(lid.getExtraInfoName())) {
            tvExtraInfo.setText(lid.getExtraInfoName().trim());
            tvExtraInfo.setVisibility(View.VISIBLE);
            // Colours are parsed after prefixing '#', so FF8800 becomes #FF8800. Without a value
            // the chip falls back to a white background and red text.
            if(!StringUtils.isEmpty(lid.getExtraInfoColorHEX())){
                tvExtraInfo.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + lid.getExtraInfoColorHEX())));
            } else {
                tvExtraInfo.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
            }
            if(!StringUtils.isEmpty(lid.getExtraInfoTextColorHEX())){
                tvExtraInfo.setTextColor(ColorStateList.valueOf(Color.parseColor("#" + lid.getExtraInfoTextColorHEX())));
            } else {
                tvExtraInfo.setTextColor(ColorStateList.valueOf(Color.RED));
            }
        } else {
            tvExtraInfo.setVisibility(View.GONE);
        }
        // The status chip takes its background tint from getStatusColor, or has the tint cleared
        // to null. Its text colour comes from getStatusTextColor; white is used when that value is
        // empty or Color.parseColor rejects it with IllegalArgumentException.
        if (!hideSecondFilter && !StringUtils.isEmpty(lid.getStatus())) {
            tvSubGroup.setText(lid.getStatus().trim());
            if (!StringUtils.isEmpty(lid.getStatusColor())) {
                tvSubGroup.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + lid.getStatusColor())));
                if(!StringUtils.isEmpty(lid.getStatusTextColor()))
                    try {
                        tvSubGroup.setTextColor(ColorStateList.valueOf(Color.parseColor("#" + lid.getStatusTextColor())));
                    } catch (IllegalArgumentException e){
                        tvSubGroup.setTextColor(ColorStateList.valueOf(Color.WHITE));
                        e.printStackTrace();
                    }
                else
                    tvSubGroup.setTextColor(ColorStateList.valueOf(Color.WHITE));
            } else {

                if(!StringUtils.isEmpty(lid.getStatusTextColor())) {
                    try {
                        tvSubGroup.setTextColor(ColorStateList.valueOf(Color.parseColor("#" + lid.getStatusTextColor())));
                    } catch (IllegalArgumentException e){
                        tvSubGroup.setTextColor(ColorStateList.valueOf(Color.WHITE));
                        e.printStackTrace();
                    }

                } else {
                    tvSubGroup.setTextColor(ColorStateList.valueOf(Color.WHITE));
                }
                tvSubGroup.setBackgroundTintList(null);
            }

            tvSubGroup.setVisibility(View.VISIBLE);
        } else {
            tvSubGroup.setVisibility(View.GONE);
        }

        // A lid with a price warning gets the red outlined background; all others get the gray
        // clickable one.
        int backgroundRes = lid.getIsWarningPrice() ? R.drawable.bg_red_stroke_rounded : R.drawable.bg_gray_slightly_rounded_clickable;
        clLid.setBackground(ContextCompat.getDrawable(getHolderContext(), backgroundRes));

        if (isBatchProcessing) {
            cbPacket.setVisibility(View.VISIBLE);
        } else {
            cbPacket.setVisibility(View.GONE);
        }
        // The adapter passes isChecked as lid.getIsChecked(), so this brings a reused checkbox in
        // line with the lid. setChecked is skipped when the box already matches.
        if (cbPacket.isChecked() != lid.getIsChecked()) {
            cbPacket.setChecked(isChecked);
        }
    }



}
