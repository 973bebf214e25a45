/*
 * Fills one row of a delivery-car list from a DeliveryCarResponse. create inflates the
 * item_delivery_car layout, and bind copies the VIN, client, car name, state, image, notes, tags,
 * dates and contact purpose into the bound views. Each optional section is either filled or hidden
 * on every call, so content from an item the holder showed before does not remain visible. The
 * colours of the state chip and tags depend on the dark-mode setting read from UserRepository.
 * Date parse failures blank the text and go to Crashlytics instead of being thrown, and clicks on
 * the two handler views reach the given listener with the car, client and interest ids.
 */
package app.major.studio.staff.screen.cars.delivery_cars;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.major.studio.api.response.DeliveryCarResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.screen.clients.contacts.ContactIcons;
import app.major.studio.staff.screen.clients.contacts.ContactIconsColor;
import app.major.studio.staff.support.ChipUtils;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DeliveryCarsViewHolder extends BaseViewHolder {

    /**
     * These formatters are static, so every holder shares them, and they use the default locale at
     * class load. dateFormatter shows dates outside the current year and is also the day key for
     * the same-day check in the purpose range.
     */
    public static final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd MM yyyy", Locale.getDefault());
    public static final SimpleDateFormat dateDayMonth = new SimpleDateFormat("dd MMM", Locale.getDefault());
    public static final SimpleDateFormat dateTimeYearFormatter = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
    public static final SimpleDateFormat dateTimeFormatter = new SimpleDateFormat("dd MMM HH:mm", Locale.getDefault());

    @BindView(R.id.viewTopClickHandler)
    View viewTopClickHandler;
    @BindView(R.id.viewBottomClickHandler)
    View viewBottomClickHandler;
    @BindView(R.id.tvClientName)
    TextView tvClientName;
    @BindView(R.id.tvCarName)
    TextView tvCarName;
    @BindView(R.id.chipState)
    Chip chipState;
    @BindView(R.id.tvDeliveryDate)
    TextView tvDeliveryDate;
    @BindView(R.id.tvPurposeTitle)
    TextView tvPurposeTitle;
    @BindView(R.id.ivCar)
    ImageView ivCar;
    @BindView(R.id.ivPurposeIcon)
    ImageView ivPurposeIcon;
    @BindView(R.id.tvPurposeDate)
    TextView tvPurposeDate;
    @BindView(R.id.tvNotes)
    TextView tvNotes;
    @BindView(R.id.tvVinCode)
    TextView tvVinCode;
    @BindView(R.id.chgTags)
    ChipGroup chgTags;

    private DeliveryCarsViewHolder(View view) {
        super(view);
    }

    /**
     * Inflates the row through the base class helper and binds the annotated fields to that view.
     */
    public static DeliveryCarsViewHolder create(ViewGroup parent) {
        return new DeliveryCarsViewHolder(generateView(parent, R.layout.item_delivery_car));
    }

    /**
     * item must be non-null. clickListener may be null, and then both click handlers stay without
     * listeners.
     */
    public void bind(DeliveryCarResponse item, DeliveryCarsAdapter.OnCarClickListener clickListener) {
        boolean isNightTheme = UserRepository.getSettingsDarkMode();

        if (StringUtils.isNotEmpty(item.getVin())) {
            tvVinCode.setVisibility(View.VISIBLE);
            tvVinCode.setText(item.getVin());
        } else {
            tvVinCode.setVisibility(View.GONE);
        }

        if (item.getClient() != null && StringUtils.isNotEmpty(item.getClient().getDisplayName())) {
            tvClientName.setText(item.getClient().getDisplayName());
        } else {
            tvClientName.setText("-");
        }

        tvCarName.setText(StringUtils.isEmpty(item.getCarName()) ? "-" : item.getCarName());

        // The chip is shown only when the state has both a code and a colour, and that colour must
        // be a string Color.parseColor accepts.
        if (item.getState() != null && StringUtils.isNotEmpty(item.getState().getCode()) && item.getState().getColor() != null) {
            chipState.setVisibility(View.VISIBLE);
            chipState.setText(item.getState().getCode());
            // In day mode the text is white on the state colour. In night mode the state colour is
            // the text colour over a tinted background.
            chipState.setTextColor(isNightTheme ?
                    ColorStateList.valueOf(Color.parseColor(item.getState().getColor())) :
                    ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            // The '#' is stripped and "1A" is prepended, giving an eight-digit value whose first
            // byte Color.parseColor reads as alpha.
            chipState.setChipBackgroundColor(isNightTheme ?
                    ColorStateList.valueOf(Color.parseColor("#1A" + item.getState().getColor().replace("#", ""))) :
                    ColorStateList.valueOf(Color.parseColor(item.getState().getColor())));
        } else {
            chipState.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(item.getImageUrl())) {
            try {
                // The image is fitted, centre-cropped and given rounded corners of 8 before it is
                // loaded into ivCar.
                Picasso.get()
                        .load(item.getImageUrl())
                        .fit()
                        .centerCrop()
                        .transform(new RoundedTransformation(8))
                        .into(ivCar);
            } catch (IllegalStateException e) {
                // If Picasso rejects the request, a placeholder is shown and the exception is
                // recorded instead of crashing the list.
                ivCar.setImageResource(R.drawable.avatar_placeholder);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            // Any pending load is cancelled so that a late image for a previous item cannot land
            // in this recycled view.
            Picasso.get().cancelRequest(ivCar);
            ivCar.setImageDrawable(null);
        }

        if (item.getContact() != null && StringUtils.isNotEmpty(item.getContact().getNotes())) {
            tvNotes.setText(item.getContact().getNotes());
            tvNotes.setVisibility(View.VISIBLE);
        } else {
            tvNotes.setVisibility(View.GONE);
        }

        // Tag chips from the previous binding are cleared before the new ones are added.
        chgTags.removeAllViews();
        if (!CollectionUtils.isEmpty(item.getTag())) {
            for (DeliveryCarResponse.Tag tag : item.getTag()) {
                // Tags without a name or RGB are skipped. RGB comes without '#', so "FF0000"
                // becomes "#FF0000" as the day background and "#1AFF0000" as the night background.
                if (!StringUtils.isNotEmpty(tag.getName()) || !StringUtils.isNotEmpty(tag.getRGB()))
                    continue;

                if (!StringUtils.isEmpty(tag.getName()) && !StringUtils.isEmpty(tag.getRGB()))
                    chgTags.addView(ChipUtils.createChip(getHolderContext(),
                            isNightTheme ? ColorStateList.valueOf(Color.parseColor("#" + tag.getRGB())) : ColorStateList.valueOf(Color.parseColor("#FFFFFF")),
                            isNightTheme ? ColorStateList.valueOf(Color.parseColor("#1A" + tag.getRGB())) : ColorStateList.valueOf(Color.parseColor("#" + tag.getRGB())),
                            tag.getName()));
            }
        }

        if (StringUtils.isNotEmpty(item.getDateSaleEstimate())) {
            Calendar dateCalendar = Calendar.getInstance();

            tvDeliveryDate.setVisibility(View.VISIBLE);

            try {
                dateCalendar.setTime(DateUtils.parseFullDate(item.getDateSaleEstimate()));
                String formattedDate;
                // Only day and month are shown for a date in the current year. A date in another
                // year also shows the year, using the "dd MM yyyy" pattern.
                if (dateCalendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                    formattedDate = "отдача: " + dateDayMonth.format(dateCalendar.getTime());
                } else {
                    formattedDate = "отдача: " + dateFormatter.format(dateCalendar.getTime());
                }
                tvDeliveryDate.setText(formattedDate);
            } catch (ParseException e) {
                tvDeliveryDate.setText("");
                // The log keeps the oid and the raw string so the bad value can be traced; the row
                // still renders with empty text.
                String message = String.format(Locale.getDefault(),
                        "ReadInWork DateSaleEstimate parse exception\nResponse OID: %d\nDateSaleEstimate: %s",
                        item.getOid(), item.getDateSaleEstimate().trim());
                FirebaseCrashlytics.getInstance().log(message);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            tvDeliveryDate.setVisibility(View.GONE);
        }

        // The purpose section appears whenever the contact has a type, even if the name is empty,
        // in which case the title shows "-".
        if (item.getContact() != null && item.getContact().getType() != null) {
            if (!StringUtils.isEmpty(item.getContact().getType().getName())) {
                String purposeTitle = item.getContact().getType().getName();
                // Only the first letter is upper case, so "TEST DRIVE" becomes "Test drive". A
                // one-letter name works because substring(1) is empty.
                purposeTitle = purposeTitle.substring(0, 1).toUpperCase() + purposeTitle.substring(1).toLowerCase();
                tvPurposeTitle.setText(purposeTitle);
            } else {
                tvPurposeTitle.setText("-");
            }
            tvPurposeTitle.setVisibility(View.VISIBLE);

            if (StringUtils.isEmpty(item.getContact().getType().getCode()))
                ivPurposeIcon.setImageDrawable(null);
            else {
                // The icon is drawn, tinted with the mapped colour, only when both lookups find
                // the code. Otherwise the image is cleared but the view stays visible.
                Integer resIcon = ContactIcons.getResourceByCode(item.getContact().getType().getCode());
                Integer resColor = ContactIconsColor.getColorByCode(item.getContact().getType().getCode());
                if (resIcon != null && resColor != null) {
                    ivPurposeIcon.setImageResource(resIcon);
                    ivPurposeIcon.setColorFilter(ContextCompat.getColor(getHolderContext(), resColor), PorterDuff.Mode.SRC_IN);
                } else {
                    ivPurposeIcon.setImageDrawable(null);
                }
            }

            ivPurposeIcon.setVisibility(View.VISIBLE);
        } else {
            tvPurposeTitle.setVisibility(View.GONE);
            ivPurposeIcon.setVisibility(View.GONE);
        }

        // Both range ends are required; if either is missing, the date line is hidden.
        if (item.getContact() != null
                && StringUtils.isNotEmpty(item.getContact().getNextDateFrom())
                && StringUtils.isNotEmpty(item.getContact().getNextDateTo())) {
            Calendar dateFrom = Calendar.getInstance();
            Calendar dateTo = Calendar.getInstance();
            tvPurposeDate.setVisibility(View.VISIBLE);

            try {
                dateFrom.setTime(DateUtils.parseFullDate(item.getContact().getNextDateFrom()));
                dateTo.setTime(DateUtils.parseFullDate(item.getContact().getNextDateTo()));

                // The start includes the year only when it falls outside the current year.
                String dateFromString = dateFrom.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) ?
                        dateTimeFormatter.format(dateFrom.getTime()) : dateTimeYearFormatter.format(dateFrom.getTime());
                // If both ends fall on the same calendar day, the end shows only its time, for
                // example "05 Mar 10:00 - 12:00" in an English locale. Otherwise it shows day,
                // month and time.
                String dateToString = dateFormatter.format(dateFrom.getTime()).equals(dateFormatter.format(dateTo.getTime())) ?
                        DateUtils.formatterTime.format(dateTo.getTime()) : dateTimeFormatter.format(dateTo.getTime());
                String formattedDate = String.format(Locale.getDefault(), "%s - %s", dateFromString, dateToString);
                tvPurposeDate.setText(formattedDate);
            } catch (ParseException e) {
                tvPurposeDate.setText("");
                String message = String.format(Locale.getDefault(),
                        "Contact NextDateFrom parse exception\nContact OID: %d\nNextDateFrom: %s",
                        item.getContact().getOid(), item.getContact().getNextDateFrom().trim());
                FirebaseCrashlytics.getInstance().log(message);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            tvPurposeDate.setVisibility(View.GONE);
        }

        // Listeners are reset first so a recycled row never keeps the callbacks of an earlier
        // item; without a car oid, both stay cleared.
        viewTopClickHandler.setOnClickListener(null);
        viewBottomClickHandler.setOnClickListener(null);
        viewBottomClickHandler.setVisibility(View.GONE);
        if (clickListener != null) {
            if (item.getOid() != null) {
                // A missing client or interest becomes -1, which is still passed to the top click.
                final long clientOid = item.getClient() != null && item.getClient().getOid() != null ? item.getClient().getOid() : -1;
                final long interestOid = item.getContact() != null && item.getContact().getInterest() != null && item.getContact().getInterest().getOid() != null ? item.getContact().getInterest().getOid() : -1;

                viewTopClickHandler.setOnClickListener(l -> clickListener.onCarTopClick(item.getOid(), clientOid, interestOid));
                // The bottom area is clickable and visible only when a real interest id (0 or
                // more) exists.
                if (interestOid >= 0) {
                    viewBottomClickHandler.setOnClickListener(l -> clickListener.onCarBottomClick(item.getOid(), clientOid, interestOid));
                    viewBottomClickHandler.setVisibility(View.VISIBLE);
                } else {
                    viewBottomClickHandler.setVisibility(View.GONE);
                }
            }
        }
    }
}
