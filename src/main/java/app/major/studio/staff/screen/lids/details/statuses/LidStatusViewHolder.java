/*
 * Fills one row of a lid's status history. The row shows the visit date, time spent, user name,
 * transition name, the from and to status names, notes, an online dot and the employee avatar.
 * Each block has its own fallback when its data is missing: a dash, empty text, the "Нет статуса"
 * label or a hidden view. That way every view is written on each bind. A date that fails to parse
 * is logged and recorded to Crashlytics instead of breaking the bind.
 */
package app.major.studio.staff.screen.lids.details.statuses;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.api.Api;
import app.major.studio.models.LidStatus;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LidStatusViewHolder extends BaseViewHolder {

  @BindView(R.id.tvDate) TextView tvDate;
  @BindView(R.id.tvElapsedTime) TextView tvElapsedTime;
  @BindView(R.id.ivUserStatus) ImageView ivUserStatus;
  @BindView(R.id.tvUserName) TextView tvUserName;
  @BindView(R.id.tvCurrentStatus) TextView tvCurrentStatus;
  @BindView(R.id.tvPreviousStatus) TextView tvPreviousStatus;
  @BindView(R.id.tvNextStatus) TextView tvNextStatus;
  @BindView(R.id.tvNotesLabel) TextView tvNotesLabel;
  @BindView(R.id.tvNotes) TextView tvNotes;
  @BindView(R.id.ivAvatar) ImageView ivAvatar;

  /**
   * Pattern: day.month.year, a literal "в", then 24-hour time. It is kept per holder and reused
   * for every bind.
   */
  private final SimpleDateFormat formatterBeautifying = new SimpleDateFormat("dd.MM.yyyy 'в' HH:mm", Locale.getDefault());

  public LidStatusViewHolder(View itemView) {
    super(itemView);
  }

  public static LidStatusViewHolder create(ViewGroup parent) {
    return new LidStatusViewHolder(generateView(parent, R.layout.item_lid_status));
  }

  public void bind(final LidStatus lidStatus, LidStatusesAdapter.OnEmployeeClickListener listener) {
    if (!StringUtils.isEmpty(lidStatus.getDate())) {
      // The dash is set before parsing, so both a null date and a ParseException leave "-"
      // showing.
      tvDate.setText("-");
      try {
        Date date = DateUtils.parseFullDate(lidStatus.getDate());
        if (date != null) tvDate.setText(formatterBeautifying.format(date));
      } catch (ParseException exc) {
        String log = String.format(Locale.getDefault(), "LidStatusViewHolder Parse Exception \n" +
                "Status OID: %d\n Date: %s", lidStatus.getOid(), lidStatus.getDate());
        FirebaseCrashlytics.getInstance().log(log);
        FirebaseCrashlytics.getInstance().recordException(exc);
      }
    } else {
      tvDate.setText("-");
    }

    if (lidStatus.getMinutesStay() != null) {
      StringBuilder stringBuilder = new StringBuilder("Затрачено ");
      // Under an hour shows minutes only, so 45 gives "Затрачено 45 мин". Whole hours show hours
      // only, so 120 gives "Затрачено 2 ч".
      if (lidStatus.getMinutesStay() < 60) {
        stringBuilder.append(lidStatus.getMinutesStay());
        stringBuilder.append(" мин");
      } else if (lidStatus.getMinutesStay() % 60 == 0) {
        stringBuilder.append(lidStatus.getMinutesStay() / 60);
        stringBuilder.append(" ч");
      } else {
        // Mixed values split into hours and the leftover minutes. For 135, hours = 2 and minutes =
        // 135 - 120 = 15, giving "Затрачено 2 ч 15 мин".
        int hours = lidStatus.getMinutesStay() / 60;
        int minutes = lidStatus.getMinutesStay() - hours * 60;
        stringBuilder.append(hours);
        stringBuilder.append(" ч");
        stringBuilder.append(" ");
        stringBuilder.append(minutes);
        stringBuilder.append(" мин");
      }
      tvElapsedTime.setText(stringBuilder.toString());
      tvElapsedTime.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE, unlike GONE, keeps the view's space, so the row layout does not shift when the
      // time is missing.
      tvElapsedTime.setVisibility(View.INVISIBLE);
    }

    // The user's middle name is what fills the name field. A missing user or an empty name clears
    // the text.
    if (lidStatus.getUser() != null && !StringUtils.isEmpty(lidStatus.getUser().getMiddleName())) {
      tvUserName.setText(lidStatus.getUser().getMiddleName().trim());
    } else {
      tvUserName.setText("");
    }

    if (lidStatus.getTransition() != null && !StringUtils.isEmpty(lidStatus.getTransition().getName())) {
      tvCurrentStatus.setText(lidStatus.getTransition().getName().trim());
    } else {
      tvCurrentStatus.setText("");
    }

    if (lidStatus.getStatusFrom() != null && !StringUtils.isEmpty(lidStatus.getStatusFrom().getName())) {
      tvPreviousStatus.setText(lidStatus.getStatusFrom().getName().trim());
      // A real status name is drawn in the background-contrast color. The placeholder below uses
      // the surface color so it reads apart from real data.
      tvPreviousStatus.setTextColor(getHolderContext().getResources().getColor(R.color.colorOnBackground));
    } else {
      tvPreviousStatus.setText("Нет статуса");
      tvPreviousStatus.setTextColor(getHolderContext().getResources().getColor(R.color.colorOnSurface));
    }

    if (lidStatus.getStatusTo() != null && !StringUtils.isEmpty(lidStatus.getStatusTo().getName())) {
      tvNextStatus.setText(lidStatus.getStatusTo().getName().trim());
      tvNextStatus.setTextColor(getHolderContext().getResources().getColor(R.color.colorOnBackground));
    } else {
      tvNextStatus.setText("Нет статуса");
      tvNextStatus.setTextColor(getHolderContext().getResources().getColor(R.color.colorOnSurface));
    }

    if (!StringUtils.isEmpty(lidStatus.getNote())) {
      tvNotes.setText(lidStatus.getNote().trim());
      tvNotesLabel.setVisibility(View.VISIBLE);
      tvNotes.setVisibility(View.VISIBLE);
    } else {
      tvNotesLabel.setVisibility(View.GONE);
      tvNotes.setVisibility(View.GONE);
    }

    // Online is a three-state Boolean. True shows a green dot and false a red one. Null hides the
    // dot entirely.
    if (lidStatus.getOnline() != null) {
      if (lidStatus.getOnline()) {
        ivUserStatus.setImageResource(R.drawable.circle_green);
      } else {
        ivUserStatus.setImageResource(R.drawable.circle_red);
      }
      ivUserStatus.setVisibility(View.VISIBLE);
    } else {
      ivUserStatus.setVisibility(View.GONE);
    }

    // The avatar URL is the fixed avatar base with the employee oid appended.
    String url = Api.AVATAR_URL + lidStatus.getEmployeeOid();
    // Loaded through the authenticated Picasso instance, scaled to fill the view, cropped and
    // rounded. Any failure shows the placeholder drawable.
    PicassoWithAuth.getInstance(getHolderContext())
        .load(url)
        .fit()
        .centerCrop()
        .transform(new RoundedTransformation())
        .error(R.drawable.avatar_placeholder)
        .into(ivAvatar);

    // The listener is checked when the avatar is tapped, not at bind. A holder bound with a null
    // listener simply ignores taps.
    ivAvatar.setOnClickListener(view -> {
      if (listener != null) listener.onEmployeeClick(lidStatus.getEmployeeOid());
    });
  }

}
