/*
 * Fills one row of the today list from a CalendarContact: client, contact type, notes, dates,
 * performer, author, purpose, planned time range, reserve and status chips. Each field gets either
 * a value or a fallback, usually "-", empty text or a hidden view, so a reused row is overwritten
 * field by field. Several fields depend on each other: tvDate is written first from the next date
 * and then possibly replaced from the create date, and the performer and author blocks compare
 * oids with the signed-in user and with each other. Clicks on the performer, author and add icon
 * go to the CalendarListener passed to bind.
 */
package app.major.studio.staff.screen.calendar.today;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.major.studio.api.Api;
import app.major.studio.models.CalendarContact;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.screen.calendar.CalendarListener;
import app.major.studio.staff.screen.clients.contacts.ContactIcons;
import app.major.studio.staff.screen.clients.contacts.ContactIconsColor;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.material.chip.Chip;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CalendarTodayContactViewHolder extends BaseViewHolder {

    /**
     * Static formatters are created once at class load with the default locale. This pair gives
     * day, short month, a literal word and the time, the second also with the year.
     */
    private static final SimpleDateFormat formatterCurrentYear = new SimpleDateFormat("dd MMM 'в' HH:mm", Locale.getDefault());
    private static final SimpleDateFormat formatterDifferentYear = new SimpleDateFormat("dd MMM yyyy 'в' HH:mm", Locale.getDefault());
    /**
     * Day, month and year digits with no separators; bind compares two such strings to tell
     * whether two instants fall on the same calendar day.
     */
    public static final SimpleDateFormat dateFormatter = new SimpleDateFormat("ddMMyyyy", Locale.getDefault());
    /**
     * Range formatters: the year form is used only for a start date outside the current year.
     */
    public static final SimpleDateFormat dateTimeYearFormatter = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
    public static final SimpleDateFormat dateTimeFormatter = new SimpleDateFormat("dd MMM HH:mm", Locale.getDefault());

    @BindView(R.id.tvClientName)
    TextView tvClientName;
    @BindView(R.id.tvInterestTitle)
    TextView tvInterestTitle;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.ivContactType)
    ImageView ivContactType;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvNotes)
    TextView tvNotes;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvEmployeePerformerName)
    TextView tvEmployeePerformerName;
    @BindView(R.id.ivAvatarPerformer)
    ImageView ivAvatarPerformer;
    @BindView(R.id.tvEmployeeAuthorName)
    TextView tvEmployeeAuthorName;
    @BindView(R.id.ivAvatarAuthor)
    ImageView ivAvatarAuthor;
    @BindView(R.id.ivPurposeIcon)
    ImageView ivPurposeIcon;
    @BindView(R.id.tvPurposeTitle)
    TextView tvPurposeTitle;
    @BindView(R.id.tvPurposeSubtitle)
    TextView tvPurposeSubtitle;
    @BindView(R.id.tvPurposeDate)
    TextView tvPurposeDate;
    @BindView(R.id.tvPurposeDiff)
    TextView tvPurposeDiff;
    @BindView(R.id.tvBrandCar)
    TextView tvBrandCar;
    @BindView(R.id.chipOutdated)
    Chip chipOutdated;
    @BindView(R.id.chipIsCall)
    Chip chipIsCall;
    @BindView(R.id.clPerformer)
    ConstraintLayout clPerformer;
    @BindView(R.id.clAuthor)
    ConstraintLayout clAuthor;
    @BindView(R.id.chipReserve)
    Chip chipReserve;
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.chipFromMobile)
    Chip chipFromMobile;

    public CalendarTodayContactViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Inflates the contact row layout into the parent through BaseViewHolder's generateView.
     */
    public static CalendarTodayContactViewHolder create(ViewGroup parent) {
        return new CalendarTodayContactViewHolder(generateView(parent, R.layout.item_calendar_today_contact));
    }

    /**
     * Must be called for every item shown, since each branch below sets its view in both cases and
     * the click listeners capture this item.
     */
    public void bind(CalendarContact item, CalendarListener calendarListener) {
        if (item.getClient() != null && !StringUtils.isEmpty(item.getClient().getDisplayName())) {
            tvClientName.setText(item.getClient().getDisplayName());
        } else {
            tvClientName.setText("-");
        }
        // The add icon is shown only for items with an alternative name that also allow the action
        // menu. Otherwise it is hidden.
        if (item.getAltName() != null && !StringUtils.isEmpty(item.getAltName())) {
            if (item.isAllowUseActionMenu()) {
                ivAdd.setVisibility(View.VISIBLE);
            } else {
                ivAdd.setVisibility(View.GONE);
            }
            tvInterestTitle.setText(item.getAltName());
        } else {
            ivAdd.setVisibility(View.GONE);
            tvInterestTitle.setText("-");
        }
        // A missing type clears the icon, shows "-" as type text and removes the background tint.
        if (item.getType() != null) {
            if (!StringUtils.isEmpty(item.getType().getName())) {
                // The icon is chosen by the type's code, but only looked up when the type's name
                // is non-empty.
                Integer res = ContactIcons.getResourceByCode(item.getType().getCode());
                Integer color = ContactIconsColor.getColorByCode(item.getType().getCode());
                // The icon and tint are applied only when both lookups find the code. An unknown
                // code clears the image, so a recycled row does not keep the previous one.
                if (res != null && color != null) {
                    ivContactType.setImageResource(res);
                    ivContactType.setColorFilter(ContextCompat.getColor(getHolderContext(), color), android.graphics.PorterDuff.Mode.SRC_IN);
                } else {
                    ivContactType.setImageDrawable(null);
                }
            } else {
                ivContactType.setImageDrawable(null);
            }
            if (!StringUtils.isEmpty(item.getType().getName())) {
                String typeText = item.getType().getName();
                // Sentence-cases the name: "CALL back" becomes "Call back". A one-letter name
                // works because substring(1) is then empty.
                typeText = typeText.substring(0, 1).toUpperCase() + typeText.substring(1).toLowerCase();
                tvType.setText(typeText);
            } else {
                tvType.setText("-");
            }
            if (!StringUtils.isEmpty(item.getType().getColor())) {
                // The type colour is stored without a hash, so one is added in front: "ff8800"
                // becomes "#ff8800". parseColor then needs six or eight hex digits.
                clRoot.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + item.getType().getColor())));
            } else {
                clRoot.setBackgroundTintList(null);
            }
        } else {
            ivContactType.setImageDrawable(null);
            tvType.setText("-");
            clRoot.setBackgroundTintList(null);
        }
        if (!StringUtils.isEmpty(item.getNotes())) {
            tvNotes.setText(item.getNotes());
        } else {
            tvNotes.setText("-");
        }
        // A date in the current year is shown without the year and any other year with it. The
        // year is compared to the device's current date at bind time.
        if (!StringUtils.isEmpty(item.getNextDateFrom())) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtils.parseFullDate(item.getNextDateFrom()));
                Calendar currentCalendar = Calendar.getInstance();
                if (calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)) {
                    tvDate.setText(formatterCurrentYear.format(calendar.getTime()));
                } else {
                    tvDate.setText(formatterDifferentYear.format(calendar.getTime()));
                }
            } catch (ParseException e) {
                // On a parse failure the row shows "-", and the contact oid and the raw date are
                // sent to Crashlytics as a log line plus a recorded exception.
                tvDate.setText("-");
                final String errMsg = String.format(Locale.getDefault(),
                        "Calendar today contact date parse exception\nContact OID: %d\nDate: %s",
                        item.getOid(), item.getNextDateFrom());
                FirebaseCrashlytics.getInstance().log(errMsg);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            tvDate.setText("-");
        }
        // The performer block shows only when the performer has an oid that differs from the
        // signed-in user's oid.
        if (item.getPerformer() != null && item.getPerformer().getOid() != null &&
                !item.getPerformer().getOid().equals(UserRepository.getUserOid())) {
            // The avatar URL is the API avatar base with the oid appended; a failed load shows the
            // placeholder.
            String pathToPhotoPerformer = Api.AVATAR_URL + item.getPerformer().getOid();
            PicassoWithAuth.getInstance(getHolderContext())
                    .load(pathToPhotoPerformer)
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
            // Set again on each bind so the click reports this item's performer oid.
            clPerformer.setOnClickListener(v -> {
                if (calendarListener != null)
                    calendarListener.onEmployeeClick(item.getPerformer().getOid());
            });
            clPerformer.setVisibility(View.VISIBLE);
        } else {
            clPerformer.setVisibility(View.GONE);
        }
        // The author block shows when the author has an oid and is not also the performer; with no
        // performer, any author with an oid is shown. Unlike the performer, the author is not
        // compared with the signed-in user.
        if (item.getAuthor() != null && item.getAuthor().getOid() != null &&
                (item.getPerformer() == null || !item.getAuthor().getOid().equals(item.getPerformer().getOid()))) {
            String pathToPhotoAuthor = Api.AVATAR_URL + item.getAuthor().getOid();
            PicassoWithAuth.getInstance(getHolderContext())
                    .load(pathToPhotoAuthor)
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
                if (calendarListener != null)
                    calendarListener.onEmployeeClick(item.getAuthor().getOid());
            });
            clAuthor.setVisibility(View.VISIBLE);
        } else {
            clAuthor.setVisibility(View.GONE);
        }
        if (item.getPurpose() != null) {
            if (!StringUtils.isEmpty(item.getPurpose().getName())) {
                String purposeName = item.getPurpose().getName();
                // Sentence-cased in the same way as the type name.
                purposeName = purposeName.substring(0, 1).toUpperCase() + purposeName.substring(1).toLowerCase();
                tvPurposeTitle.setText(purposeName);
            } else {
                tvPurposeTitle.setText("-");
            }
            if (!StringUtils.isEmpty(item.getPurpose().getCode())) {
                // The purpose uses the same code lookups as the contact type; an unknown or empty
                // code clears the icon.
                Integer res = ContactIcons.getResourceByCode(item.getPurpose().getCode());
                Integer color = ContactIconsColor.getColorByCode(item.getPurpose().getCode());
                if (res != null && color != null) {
                    ivPurposeIcon.setImageResource(res);
                    ivPurposeIcon.setColorFilter(ContextCompat.getColor(getHolderContext(), color), android.graphics.PorterDuff.Mode.SRC_IN);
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
        } else {
            tvPurposeSubtitle.setText("-");
        }
        // The create date fills the date field only for a contact without a next-contact date.
        if (StringUtils.isEmpty(item.getNextDateFrom()) && !StringUtils.isEmpty(item.getCreateDate())) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtils.parseFullDate(item.getCreateDate()));
                tvDate.setText(dateTimeFormatter.format(calendar.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (StringUtils.isEmpty(item.getNextDateFrom())) {
            tvDate.setText("");
        }
        // Both ends of the range must be present. The end shows only the time through
        // DateUtils.formatterTime when it is on the same day as the start, and day, month and time
        // otherwise; in an English locale, a start of 10 May 09:00 with an end on 11 May 10:30 in
        // the current year gives "10 May 09:00 - 11 May 10:30".
        if (!StringUtils.isEmpty(item.getNextDateFrom()) &&
                !StringUtils.isEmpty(item.getNextDateTo())) {
            Calendar calendarFrom = Calendar.getInstance();
            Calendar calendarTo = Calendar.getInstance();
            try {
                calendarFrom.setTime(DateUtils.parseFullDate(item.getNextDateFrom()));
                calendarTo.setTime(DateUtils.parseFullDate(item.getNextDateTo()));
                Calendar currentCalendar = Calendar.getInstance();
                String dateFrom = "";
                if (calendarFrom.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)) {
                    dateFrom = dateTimeFormatter.format(calendarFrom.getTime());
                } else {
                    dateFrom = dateTimeYearFormatter.format(calendarFrom.getTime());
                }
                String dateTo = "";
                if (dateFormatter.format(calendarFrom.getTime()).equals(dateFormatter.format(calendarTo.getTime())))
                    dateTo = DateUtils.formatterTime.format(calendarTo.getTime());
                else
                    dateTo = dateTimeFormatter.format(calendarTo.getTime());

                tvPurposeDate.setText(String.format(Locale.getDefault(), "%s - %s", dateFrom, dateTo));
                // The difference gets a leading plus, so "2" shows as "+2"; an empty difference
                // hides the view.
                if (!StringUtils.isEmpty(item.getNextDateDiff())) {
                    tvPurposeDiff.setText(String.format(Locale.getDefault(), "+%s", item.getNextDateDiff()));
                    tvPurposeDiff.setVisibility(View.VISIBLE);
                } else {
                    tvPurposeDiff.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                // A failure on either end clears the range and hides the difference, but only the
                // start date is logged.
                tvPurposeDate.setText("");
                tvPurposeDiff.setVisibility(View.GONE);
                final String errMsg = String.format(Locale.getDefault(),
                        "Contact NextDateFrom parse exception\nContact OID: %d\nNextDateFrom: %s",
                        item.getOid(), item.getNextDateFrom().trim());
                FirebaseCrashlytics.getInstance().log(errMsg);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            tvPurposeDate.setText("");
            tvPurposeDiff.setVisibility(View.GONE);
        }

        if (item.getReserv() != null) {
            // Text is the fixed prefix, then the brand name if present, then the model name only
            // when a brand name was added; a model without a brand is left out.
            StringBuilder resText = new StringBuilder("В резерве");
            if (item.getReserv().getCarBrand() != null &&
                    !StringUtils.isEmpty(item.getReserv().getCarBrand().getName())) {
                resText.append(" ");
                resText.append(item.getReserv().getCarBrand().getName());
                if (item.getReserv().getCarModel() != null &&
                        !StringUtils.isEmpty(item.getReserv().getCarModel().getName())) {
                    resText.append(" ");
                    resText.append(item.getReserv().getCarModel().getName());
                }
            }
            chipReserve.setText(resText.toString());
            chipReserve.setVisibility(View.VISIBLE);
        } else {
            chipReserve.setVisibility(View.GONE);
        }

        // The flags are nullable Booleans, and null counts as false, so each chip shows only for
        // an explicit true.
        if (item.getExpired() != null && item.getExpired()) {
            chipOutdated.setVisibility(View.VISIBLE);
        } else {
            chipOutdated.setVisibility(View.GONE);
        }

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

        // Set on every bind, even when ivAdd is hidden, so a tap always refers to the item bound
        // last.
        ivAdd.setOnClickListener(v -> {
            calendarListener.onAddClick(item);
        });
    }
}
