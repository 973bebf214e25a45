/*
 * Renders one contact of a client's interest as a RecyclerView row and handles that row's own
 * interactions. bind fills every view from an InterestContact each time the holder is used or
 * reused. It sets both content and visibility on every branch, so a recycled row keeps nothing
 * from its previous item. It also stores the two note texts in fields that the long-press copy
 * menu reads later. animateBlink briefly highlights the row. The @BindView fields and the
 * long-press hook are filled in by InterestContactViewHolder_ViewBinding, which must run before
 * these methods touch the views.
 */
package app.major.studio.staff.screen.clients.interests.details;

import android.graphics.PorterDuff;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.Api;
import app.major.studio.models.InterestContact;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.screen.clients.contacts.ContactIcons;
import app.major.studio.staff.screen.clients.contacts.ContactIconsColor;
import app.major.studio.staff.screen.clients.interests.details.pages.contacts.CalendarContactNotesAdapter;
import app.major.studio.staff.support.DeviceUtils;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnLongClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.chip.Chip;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class InterestContactViewHolder extends BaseViewHolder {

    /**
     * Length in milliseconds of each half of the blink, forward then reverse, so one blink lasts
     * about 1000 ms in total.
     */
    public static final int BLINK_ANIMATION_DURATION = 500;
    /**
     * Day, month and year with no separators; used only to test whether two moments fall on the
     * same calendar day, since any two times on one day give the same string.
     */
    public static final SimpleDateFormat dateFormatter = new SimpleDateFormat("ddMMyyyy", Locale.getDefault());
    /**
     * Formatters for the next-contact range: the short form omits the year, the year form is used
     * when the start lies in another year, and timeFormatter alone is used for an end on the
     * start's day; month names follow the device locale.
     */
    public static final SimpleDateFormat dateTimeFormatter = new SimpleDateFormat("dd MMM HH:mm", Locale.getDefault());
    public static final SimpleDateFormat dateTimeYearFormatter = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
    public static final SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Inflates item_contact inside the parent and wraps it; the adapter uses this for every
     * non-client row.
     */
    public static InterestContactViewHolder create(ViewGroup parent) {
        return new InterestContactViewHolder(generateView(parent, R.layout.item_contact));
    }

    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.ivContactIcon)
    ImageView ivContactIcon;
    @BindView(R.id.tvContactTitle)
    TextView tvContactTitle;
    @BindView(R.id.tvContactDate)
    TextView tvContactDate;
    @BindView(R.id.tvContactNote)
    TextView tvContactNote;
    @BindView(R.id.ivPurposeIcon)
    ImageView ivPurposeIcon;
    @BindView(R.id.tvPurposeTitle)
    TextView tvPurposeTitle;
    @BindView(R.id.tvPurposeDate)
    TextView tvPurposeDate;
    @BindView(R.id.tvPurposeSubtitle)
    TextView tvPurposeSubtitle;
    @BindView(R.id.tvPurposeChip)
    TextView tvPurposeChip;
    @BindView(R.id.clAuthor)
    ConstraintLayout clAuthor;
    @BindView(R.id.ivAvatarAuthor)
    ImageView ivAvatarAuthor;
    @BindView(R.id.tvEmployeeAuthorName)
    TextView tvEmployeeAuthorName;
    @BindView(R.id.clPerformer)
    ConstraintLayout clPerformer;
    @BindView(R.id.ivAvatarPerformer)
    ImageView ivAvatarPerformer;
    @BindView(R.id.tvEmployeePerformerName)
    TextView tvEmployeePerformerName;
    @BindView(R.id.chipIsCall)
    Chip chipIsCall;
    @BindView(R.id.chipFromMobile)
    Chip chipFromMobile;
    @BindView(R.id.tvNotesLabel)
    TextView tvNotesLabel;
    @BindView(R.id.rvNotes)
    RecyclerView rvNotes;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;

    /**
     * Texts last shown in tvContactNote and tvPurposeSubtitle, kept for the long-press copy menu;
     * set to null when the item had no text, so the placeholder dash is never what gets copied.
     */
    private String contactNote;
    private String purposeNote;

    public InterestContactViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Rebuilds the whole row from item. Each listener is recreated on every call and captures this
     * item, so taps on a recycled row report the current data. Every listener checks clickListener
     * for null, and when it is null a tap does nothing.
     */
    public void bind(InterestContact item, ContactsClickListener clickListener) {
        // The performer block appears only when the performer has an oid different from the
        // signed-in user's. For example, if the user is both performer and author, the author
        // check below also fails, and both blocks stay hidden.
        if (item.getPerformer() != null && item.getPerformer().getOid() != null
                && !item.getPerformer().getOid().equals(UserRepository.getUserOid())) {
            // The avatar URL is the API avatar base with the employee oid appended; Picasso crops
            // it to fit, rounds it, and shows the placeholder drawable if loading fails.
            final String avatarUrl = Api.AVATAR_URL
                    + item.getPerformer().getOid();
            PicassoWithAuth.getInstance(getHolderContext())
                    .load(avatarUrl)
                    .fit()
                    .centerCrop()
                    .transform(new RoundedTransformation())
                    .error(R.drawable.avatar_placeholder)
                    .into(ivAvatarPerformer);

            if (!StringUtils.isEmpty(item.getPerformer().getName())) {
                tvEmployeePerformerName.setText(item.getPerformer().getName());
            } else {
                tvEmployeePerformerName.setText("-");
            }

            // Reassigned on every bind so the click reports the oid of the item bound now, not the
            // one this holder showed before.
            clPerformer.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onEmployeeClick(item.getPerformer().getOid());
                }
            });

            clPerformer.setVisibility(View.VISIBLE);
        } else {
            clPerformer.setVisibility(View.GONE);
        }

        // The author is shown only when it differs from the performer
        if (item.getAuthor() != null && item.getAuthor().getOid() != null
                && (item.getPerformer() == null || !item.getAuthor().getOid().equals(item.getPerformer().getOid()))) {
            // Unlike the performer, the author is not compared with the signed-in user, so the
            // user's own authorship is shown.
            final String authorUrl = Api.AVATAR_URL
                    + item.getAuthor().getOid();
            PicassoWithAuth.getInstance(getHolderContext())
                    .load(authorUrl)
                    .fit()
                    .centerCrop()
                    .transform(new RoundedTransformation())
                    .error(R.drawable.avatar_placeholder)
                    .into(ivAvatarAuthor);

            if (!StringUtils.isEmpty(item.getAuthor().getName())) {
                tvEmployeeAuthorName.setText(item.getAuthor().getName());
            } else {
                tvEmployeeAuthorName.setText("-");
            }

            clAuthor.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onEmployeeClick(item.getAuthor().getOid());
                }
            });

            clAuthor.setVisibility(View.VISIBLE);
        } else {
            clAuthor.setVisibility(View.GONE);
        }

        if (item.getType() != null) {
            if (!StringUtils.isEmpty(item.getType().getName())) {
                String text = item.getType().getName();
                // Sentence-cases the name, with the first character in upper case and the rest in
                // lower case, so "PHONE CALL" becomes "Phone call"; substring(0, 1) relies on the
                // emptiness check above.
                text = text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase();
                tvContactTitle.setText(text);
            } else {
                tvContactTitle.setText("-");
            }

            if (!StringUtils.isEmpty(item.getType().getCode())) {
                // Icon and tint come from two separate lookups by the same code; if either has no
                // entry, the icon is cleared rather than left stale from a previous item or shown
                // untinted.
                Integer iconResourceByCode = ContactIcons.getResourceByCode(item.getType().getCode());
                Integer colorByCode = ContactIconsColor.getColorByCode(item.getType().getCode());

                if (iconResourceByCode != null && colorByCode != null) {
                    ivContactIcon.setImageResource(iconResourceByCode);
                    // SRC_IN keeps the icon's shape and replaces its colours with the looked-up
                    // tint.
                    ivContactIcon.setColorFilter(ContextCompat.getColor(getHolderContext(), colorByCode),
                            android.graphics.PorterDuff.Mode.SRC_IN);
                } else {
                    ivContactIcon.setImageDrawable(null);
                }
            } else {
                ivContactIcon.setImageDrawable(null);
            }
        } else {
            tvContactTitle.setText("-");
            ivContactIcon.setImageDrawable(null);
        }

        if (!StringUtils.isEmpty(item.getNotes())) {
            tvContactNote.setText(item.getNotes());
            this.contactNote = item.getNotes();
        } else {
            tvContactNote.setText("-");
            this.contactNote = null;
        }

        if (!StringUtils.isEmpty(item.getCreateDate())) {
            try {
                // Only this date is trimmed before parsing. A parse failure blanks the date and
                // sends the raw value and the contact oid to Crashlytics, instead of letting the
                // exception escape bind.
                Date date = DateUtils.parseFullDate(item.getCreateDate().trim());
                tvContactDate.setText(DateUtils.formatDefault(date));
            } catch (ParseException exception) {
                tvContactDate.setText("");
                String message = String.format(Locale.getDefault(), "Contact date parse exception\nContact OID: %d\n Date: %s",
                        item.getOid(), item.getCreateDate().trim());
                FirebaseCrashlytics.getInstance().log(message);
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        } else {
            tvContactDate.setText("");
        }

        if (item.getPurpose() != null) {
            if (!StringUtils.isEmpty(item.getPurpose().getName())) {
                String text = item.getPurpose().getName();
                text = text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase();
                tvPurposeTitle.setText(text);
            } else {
                tvPurposeTitle.setText("-");
            }

            // Purpose icons come from the same ContactIcons and ContactIconsColor tables as the
            // contact type, keyed by the purpose code.
            if (!StringUtils.isEmpty(item.getPurpose().getCode())) {
                Integer iconResourceByCode = ContactIcons.getResourceByCode(item.getPurpose().getCode());
                Integer colorByCode = ContactIconsColor.getColorByCode(item.getPurpose().getCode());

                if (iconResourceByCode != null && colorByCode != null) {
                    ivPurposeIcon.setImageResource(iconResourceByCode);
                    ivPurposeIcon.setColorFilter(ContextCompat.getColor(getHolderContext(), colorByCode),
                            android.graphics.PorterDuff.Mode.SRC_IN);
                } else {
                    ivPurposeIcon.setImageDrawable(null);
                }
            } else {
                ivPurposeIcon.setImageDrawable(null);
            }
        } else {
            tvPurposeTitle.setText("-");
            ivPurposeIcon.setImageDrawable(null);
        }

        if (!StringUtils.isEmpty(item.getNextContactReason())) {
            tvPurposeSubtitle.setText(item.getNextContactReason());
            this.purposeNote = item.getNextContactReason();
        } else {
            tvPurposeSubtitle.setText("-");
            this.purposeNote = null;
        }

        // The range is shown only when both ends are present; if either end is missing, the date
        // text is blank and the difference chip is hidden.
        if (!StringUtils.isEmpty(item.getNextDateFrom()) && !StringUtils.isEmpty(item.getNextDateTo())) {
            Calendar calFrom = Calendar.getInstance();
            Calendar calTo = Calendar.getInstance();

            try {
                calFrom.setTime(DateUtils.parseFullDate(item.getNextDateFrom()));
                calTo.setTime(DateUtils.parseFullDate(item.getNextDateTo()));

                String timeFrom;
                // The start gets a year only when its year differs from the current one, so a
                // start in this year reads day, month and time only.
                if (calFrom.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                    timeFrom = dateTimeFormatter.format(calFrom.getTime());
                } else {
                    timeFrom = dateTimeYearFormatter.format(calFrom.getTime());
                }

                String timeTo;
                // A same-day range shows only the end time, as in "<day> <month> 10:00 - 11:30". A
                // range that ends on another day repeats day, month and time for the end, but
                // never the year.
                if (dateFormatter.format(calFrom.getTime()).equals(dateFormatter.format(calTo.getTime()))) {
                    timeTo = timeFormatter.format(calTo.getTime());
                } else {
                    timeTo = dateTimeFormatter.format(calTo.getTime());
                }

                tvPurposeDate.setText(String.format(Locale.getDefault(), "%s - %s", timeFrom, timeTo));

                // The difference text gets a plus prefix, so "3" is shown as "+3"; the chip is
                // hidden when the text is empty.
                if (!StringUtils.isEmpty(item.getNextDateDiff())) {
                    tvPurposeChip.setText(String.format(Locale.getDefault(), "+%s", item.getNextDateDiff()));
                    tvPurposeChip.setVisibility(View.VISIBLE);
                } else {
                    tvPurposeChip.setVisibility(View.GONE);
                }
            } catch (ParseException exception) {
                tvPurposeDate.setText("");
                tvPurposeChip.setVisibility(View.GONE);

                String message = String.format(Locale.getDefault(),
                        "Contact NextDateFrom parse exception\nContact OID: %d\nNextDateFrom: %s",
                        item.getOid(), item.getNextDateFrom().trim());
                FirebaseCrashlytics.getInstance().log(message);
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        } else {
            tvPurposeChip.setVisibility(View.GONE);
            tvPurposeDate.setText("");
        }

        // These flags are Boolean objects; null counts as false, so the chip is hidden.
        if (item.getHasCall() != null && item.getHasCall()) {
            chipIsCall.setVisibility(View.VISIBLE);
        } else {
            chipIsCall.setVisibility(View.GONE);
        }

        if (item.getFromMobile() != null && item.getFromMobile()) {
            chipFromMobile.setVisibility(View.VISIBLE);
        } else {
            chipFromMobile.setVisibility(View.GONE);
        }

        // A new notes adapter is built on every bind around this item's notes, and it shares the
        // same click listener.
        if (!CollectionUtils.isEmpty(item.getContactNotes())) {
            CalendarContactNotesAdapter calendarContactNotesAdapter = new CalendarContactNotesAdapter(item.getContactNotes(), clickListener);
            rvNotes.setAdapter(calendarContactNotesAdapter);

            tvNotesLabel.setVisibility(View.VISIBLE);
            rvNotes.setVisibility(View.VISIBLE);
        } else {
            tvNotesLabel.setVisibility(View.GONE);
            rvNotes.setVisibility(View.GONE);
        }

        // Only the visibility follows the item's permission flag; the click listener below is set
        // either way but can only be tapped while the icon is visible.
        if (item.isAllowUseActionMenu()) {
            ivAdd.setVisibility(View.VISIBLE);
        } else {
            ivAdd.setVisibility(View.GONE);
        }

        ivAdd.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onAddClick(item);
            }
        });
    }

    /**
     * Flashes the row by running its background transition forward and then reversing it. Returns
     * early once unbind has set clRoot to null. The root background must be a TransitionDrawable
     * or the cast throws.
     */
    public void animateBlink() {
        if (clRoot == null) {
            return;
        }

        TransitionDrawable transitionDrawable = (TransitionDrawable) clRoot.getBackground();
        transitionDrawable.startTransition(BLINK_ANIMATION_DURATION);

        // The reverse is posted for the moment the forward run ends; it then takes another
        // BLINK_ANIMATION_DURATION.
        clRoot.postDelayed(() -> transitionDrawable.reverseTransition(BLINK_ANIMATION_DURATION), BLINK_ANIMATION_DURATION);
    }

    /**
     * Hooked to a long press on the root by the binding class. Menu index 0 copies contactNote and
     * index 1 copies purposeNote, both as stored by the most recent bind.
     */
    @OnLongClick(R.id.clRoot)
    void onLongClick() {
        AlertDialog dialog = new AlertDialog.Builder(getHolderContext())
                .setItems(new String[]{"Скопировать Действия продавца", "Скопировать Цель следующего контакта"}, (dialog1, which) -> {
                    String text = null;
                    switch (which) {
                        case 0:
                            text = contactNote;
                            break;
                        case 1:
                            text = purposeNote;
                            break;
                    }

                    copyText(text);
                }).show();
        // The dialog's window is styled only after show(), with a rounded background.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    /**
     * Copies the text and shows a long toast; whether it reports success or failure depends solely
     * on the value returned by copyToClipboard.
     */
    private void copyText(String text) {
        boolean copied = DeviceUtils.copyToClipboard(getHolderContext(), text);

        if (copied) {
            Toast.makeText(getHolderContext(), "Скопировано", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getHolderContext(), "Не удалось скопировать", Toast.LENGTH_LONG).show();
        }
    }
}
