/*
 * Renders one schedule day as a row: day number and weekday, working hours, and an optional
 * coloured chip. The row matching the adapter's "today" string gets green colours, a non-working
 * day red ones, and all others the defaults. Rows are recycled, so every branch sets each text,
 * colour and visibility it touches.
 */
package app.major.studio.staff.screen.employees.schedule;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.major.studio.models.EmployeeScheduleDay;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.material.chip.Chip;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ScheduleViewHolder extends BaseViewHolder {
    /**
     * Prints the two-digit day, a line break and the short weekday name in the device locale.
     */
    private static final SimpleDateFormat dayFormatter = new SimpleDateFormat("dd'\n'EEE", Locale.getDefault());

    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tvSchedule)
    TextView tvSchedule;
    @BindView(R.id.chipAdditionalInfo)
    Chip chipAdditionalInfo;

    /**
     * Set on every bind. Today's colors are set in the parse branch and skip the
     * reset below.
     */
    private boolean isToday;

    public ScheduleViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static ScheduleViewHolder create(ViewGroup parent) {
        return new ScheduleViewHolder(generateView(parent, R.layout.item_schedule));
    }

    public void bind(EmployeeScheduleDay item, String today) {
        if (!StringUtils.isEmpty(item.getTimeStart())) {
            try {
                Date date = DateUtils.parseFullDate(item.getTimeStart());
                // Both sides are strings from formatterFullDate, so today must come from that same
                // formatter to match.
                if (!StringUtils.isEmpty(today) && DateUtils.formatterFullDate.format(date).equals(today)) {
                    isToday = true;

                    itemView.setBackgroundColor(getHolderContext().getResources().getColor(R.color.lightGreen));
                    tvDay.setTextColor(getHolderContext().getResources().getColor(R.color.green));
                } else {
                    isToday = false;
                }
                tvDay.setText(dayFormatter.format(date));
            } catch (ParseException ex) {
                String message = String.format(Locale.getDefault(), "ScheduleViewHolder Parse Exception \n Date: %s", item.getTimeStart());
                FirebaseCrashlytics.getInstance().log(message);
                FirebaseCrashlytics.getInstance().recordException(ex);
                isToday = false;
                tvDay.setText("-");
            }
        } else {
            isToday = false;
            tvDay.setText("-");
        }

        if (!StringUtils.isEmpty(item.getWorkHours())) {
            tvSchedule.setText(item.getWorkHours());
        } else {
            tvSchedule.setText("-");
        }

        // Today's row keeps the green set above; every other row is repainted here, so a recycled
        // today or off-day row loses its old colours.
        if (!isToday) {
            // A null work flag counts as a working day; only an explicit false paints the row red.
            if (item.getWork() == null || item.getWork()) {
                itemView.setBackground(null);
                tvDay.setTextColor(getHolderContext().getResources().getColor(R.color.colorPrimary));
            } else {
                itemView.setBackgroundColor(getHolderContext().getResources().getColor(R.color.lightRed));
                tvDay.setTextColor(getHolderContext().getResources().getColor(R.color.red));
            }
        }

        if (!StringUtils.isEmpty(item.getAdditionalInfo())) {
            chipAdditionalInfo.setText(item.getAdditionalInfo());
            if (!StringUtils.isEmpty(item.getColor())) {
                // Color.parseColor takes strings such as "#RRGGBB" or "#AARRGGBB"; with no colour
                // given the chip falls back to colorPrimary with white text.
                chipAdditionalInfo.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor(item.getColor())));
            } else {
                chipAdditionalInfo.setChipBackgroundColor(ColorStateList.valueOf(getHolderContext().getResources().getColor(R.color.colorPrimary)));
            }
            if (!StringUtils.isEmpty(item.getColorText())) {
                chipAdditionalInfo.setTextColor(ColorStateList.valueOf(Color.parseColor(item.getColorText())));
            } else {
                chipAdditionalInfo.setTextColor(ColorStateList.valueOf(Color.WHITE));
            }
            chipAdditionalInfo.setVisibility(View.VISIBLE);
        } else {
            // A hidden chip keeps its old text and colours, which are overwritten the next time
            // info is present.
            chipAdditionalInfo.setVisibility(View.GONE);
        }
    }
}
