/*
 * Renders one stock offer row: type name, a coloured discount chip, the price after discount, the
 * offer period with days left, and two short HTML texts. Rows are recycled, so bind sets both
 * content and visibility for every view on each call. It restores the chip colour and days
 * background saved from the fresh layout rather than keep values from the previous item. The days
 * left are counted from now to the day after the end date.
 */
package app.major.studio.staff.screen.cars.pages.stocks;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.major.studio.api.response.CarStocksResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class CarDetailsStocksViewHolder extends BaseViewHolder {

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.tvStockDays)
    TextView tvStockDays;

    @BindView(R.id.tvCostWithStock)
    TextView tvCostWithStock;

    @BindView(R.id.chipCost)
    Chip chipCost;

    @BindView(R.id.chipGroup)
    ChipGroup chipGroup;

    @BindView(R.id.tvReportingDocShort)
    TextView tvReportingDocShort;

    @BindView(R.id.tvSpecialConditionShort)
    TextView tvSpecialConditionShort;

    /**
     * Set on the first bind, before any item changes the chip colour or the days background, so
     * the layout's own values are captured.
     */
    private boolean defaultsSaved;
    private ColorStateList defaultChipColor;
    private Drawable defaultStockDaysBackground;

    private CarDetailsStocksViewHolder(View itemView) {
        super(itemView);
    }

    public static CarDetailsStocksViewHolder create(ViewGroup parent) {
        return new CarDetailsStocksViewHolder(generateView(parent, R.layout.item_car_stocks));
    }

    public void bind(CarStocksResponse car) {

        if (!defaultsSaved) {
            defaultChipColor = chipCost.getChipBackgroundColor();
            defaultStockDaysBackground = tvStockDays.getBackground();
            defaultsSaved = true;
        }

        if (car.getType() != null) {
            // A missing type or an empty name both show "-".
            String name = StringUtils.isEmpty(car.getType().getName()) ? "-" : car.getType().getName();
            tvName.setText(name);
        } else {
            tvName.setText("-");
        }

        if (!StringUtils.isEmpty(car.getColor())) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for any other string.
            chipCost.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor(car.getColor())));
        } else {
            chipCost.setChipBackgroundColor(defaultChipColor);
        }

        if (car.getDiscount() != null) {
            // The chip text is only replaced when a discount exists. Without one the whole group
            // is hidden, so stale text is never seen.
            chipCost.setText(String.format("Скидка %s", StringUtils.getCurrency(car.getDiscount())));
            chipGroup.setVisibility(View.VISIBLE);
        } else {
            chipGroup.setVisibility(View.GONE);
        }

        if (car.getOutPrice() != null) {
            tvCostWithStock.setVisibility(View.VISIBLE);
            tvCostWithStock.setText(String.format("Цена со скидкой %s", StringUtils.getCurrency(car.getOutPrice())));
        } else {
            tvCostWithStock.setVisibility(View.GONE);
        }

        // Both dates must be present, yet only the end date is parsed. The start date is only
        // formatted for display.
        if (!StringUtils.isEmpty(car.getDateStart()) && !StringUtils.isEmpty(car.getDateEnd())) {
            Date stockEndDate = null;
            try {
                stockEndDate = DateUtils.parseDate(car.getDateEnd());
            } catch (ParseException e) {
                // A parse failure leaves stockEndDate null, which hides both date views below.
                e.printStackTrace();
            }
            if (stockEndDate != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(stockEndDate);
                // Counting to the day after the end date includes the last day of the offer. An
                // end date of the 10th becomes the 11th.
                calendar.add(Calendar.DATE, 1);
                Date dateStockEnd = calendar.getTime();

                int daysUntil = DateUtils.daysBetween(new Date(System.currentTimeMillis()), dateStockEnd);

                // Fewer than 5 days, including zero or negative counts, gives the red background.
                // Any other count restores the saved default.
                if (daysUntil < 5) {
                    tvStockDays.setBackground(ContextCompat.getDrawable(getHolderContext(), R.drawable.bg_red_rounded));
                } else {
                    tvStockDays.setBackground(defaultStockDaysBackground);
                }

                // Only a count of exactly 0 uses the ends-today text. Every other count, negative
                // included, goes through the day-word format.
                String stockDaysLeft = (daysUntil == 0) ? "Акция сегодня закончится" : String
                        .format("Еще %s %s", daysUntil, DateUtils.getDayAddition(daysUntil));
                String dateStock = String.format("c %s до %s", DateUtils.formatToDateFullMonth(car.getDateStart()),
                        DateUtils.formatToDateFullMonth(car.getDateEnd()));

                tvStockDays.setText(stockDaysLeft);
                tvStockDays.setVisibility(View.VISIBLE);
                tvDate.setText(dateStock);
                tvDate.setVisibility(View.VISIBLE);
            } else {
                tvDate.setVisibility(View.GONE);
                tvStockDays.setVisibility(View.GONE);
            }
        } else {
            tvDate.setVisibility(View.GONE);
            tvStockDays.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(car.getReportingDocShort())) {
            // The field holds HTML, which is rendered as styled text rather than shown as raw
            // tags.
            tvReportingDocShort.setText(Html.fromHtml(car.getReportingDocShort()));
            tvReportingDocShort.setVisibility(View.VISIBLE);
        } else {
            tvReportingDocShort.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(car.getSpecialConditionShort())) {
            tvSpecialConditionShort.setText(Html.fromHtml(car.getSpecialConditionShort()));
            tvSpecialConditionShort.setVisibility(View.VISIBLE);
        } else {
            tvSpecialConditionShort.setVisibility(View.GONE);
        }
    }

}
