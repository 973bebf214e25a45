/*
 * Fills one photo task row: sender avatar, name and status dot, subject, message, date, task id
 * and a status chip. Each branch of bind sets the text or visibility of every view it touches.
 * This matters because RecyclerView reuses holders, and values from a previously shown task would
 * otherwise remain.
 */
package app.major.studio.staff.screen.photo_tasks;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.api.Api;
import app.major.studio.models.PhotoTask;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.material.chip.Chip;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class PhotoTaskViewHolder extends BaseViewHolder {
    /**
     * Placeholder text for a missing subject, name or id.
     */
    private static final String DASH = "-";

    @BindView(R.id.ivCamera)
    ImageView ivCamera;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvId)
    TextView tvId;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.ivAvatarStatus)
    ImageView ivAvatarStatus;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.chipStatus)
    Chip chipStatus;

    private SimpleDateFormat formatterBeautifying = new SimpleDateFormat("dd MMM", Locale.getDefault()); // 30 Jun
    private SimpleDateFormat formatterComparing = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()); // 31.12.2018
    private SimpleDateFormat formatterTime = new SimpleDateFormat("HH:mm", Locale.getDefault()); // 11:23

    public PhotoTaskViewHolder(View itemView) {
        super(itemView);
    }

    public static PhotoTaskViewHolder create(ViewGroup parent) {
        View view = BaseViewHolder.generateView(parent, R.layout.item_photo_task);

        return new PhotoTaskViewHolder(view);
    }

    public void bind(PhotoTask photoTask) {
        // The sender block appears only when the sender exists and has a non-empty name; otherwise
        // avatar, name and status dot all collapse with GONE.
        if (photoTask.getUserFrom() != null && !StringUtils.isEmpty(photoTask.getUserFrom().getName())) {
            // The avatar address is the avatar constant followed by the sender's employee oid. It
            // is loaded fitted, center-cropped and rounded, and falls back to the placeholder
            // drawable if loading fails.
            String imageUrl = Api.AVATAR_URL + photoTask.getUserFrom().getEmployeeOid();
            PicassoWithAuth.getInstance(getHolderContext())
                .load(imageUrl)
                .fit()
                .centerCrop()
                .transform(new RoundedTransformation())
                .error(R.drawable.avatar_placeholder)
                .into(ivAvatar);

            tvName.setText(StringUtils.isEmpty(photoTask.getUserFrom().getName()) ? DASH : photoTask.getUserFrom().getName());

            // The hex string must be in a form Color.parseColor accepts, such as "#4CAF50". With
            // no colour the dot becomes INVISIBLE, keeping its layout space.
            if (photoTask.getUserFrom() != null && !StringUtils.isEmpty(photoTask.getUserFrom().getStatusColorHEX())) {
                ivAvatarStatus.setImageTintList(ColorStateList.valueOf(Color.parseColor(photoTask.getUserFrom().getStatusColorHEX())));
                ivAvatarStatus.setVisibility(View.VISIBLE);
            } else {
                ivAvatarStatus.setVisibility(View.INVISIBLE);
            }

            tvName.setVisibility(View.VISIBLE);
            ivAvatar.setVisibility(View.VISIBLE);
        } else {
            tvName.setVisibility(View.GONE);
            ivAvatarStatus.setVisibility(View.GONE);
            ivAvatar.setVisibility(View.GONE);
        }

        tvTitle.setText(!StringUtils.isEmpty(photoTask.getSubject()) ? photoTask.getSubject() : DASH);

        // An empty message hides the subtitle entirely rather than showing a dash.
        if (!StringUtils.isEmpty(photoTask.getMessage())) {
            tvSubtitle.setText(photoTask.getMessage());
            tvSubtitle.setVisibility(View.VISIBLE);
        } else {
            tvSubtitle.setVisibility(View.GONE);
        }

        // An empty or unparseable date leaves tvDate empty; a parse failure is only logged.
        tvDate.setText("");
        if (!StringUtils.isEmpty(photoTask.getDate())) {
            try {
                // The raw date string is parsed and then re-formatted for display.
                tvDate.setText(DateUtils.formatDefault(DateUtils.parseFullDate(photoTask.getDate())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // oid is a nullable Long; null shows DASH.
        tvId.setText(photoTask.getOid() != null ? Long.toString(photoTask.getOid()) : DASH);

        // A null taskDone counts as not done. Done gets green text on light green, otherwise red
        // text on light red.
        if (photoTask.getTaskDone() != null && photoTask.getTaskDone()) {
            chipStatus.setText("Выполнено");
            chipStatus.setTextColor(ColorStateList.valueOf(getHolderContext().getResources().getColor(R.color.green)));
            chipStatus.setChipBackgroundColor(ColorStateList.valueOf(getHolderContext().getResources().getColor(R.color.lightGreen)));
        } else {
            chipStatus.setText("Не выполнено");
            chipStatus.setTextColor(ColorStateList.valueOf(getHolderContext().getResources().getColor(R.color.red)));
            chipStatus.setChipBackgroundColor(ColorStateList.valueOf(getHolderContext().getResources().getColor(R.color.lightRed)));
        }
    }
}
