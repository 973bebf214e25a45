/*
 * Shows one filter chip: create builds the view from the filter layout, and bind sets the title
 * and applies active or inactive styling. The adapter decides which chip is active and passes that
 * flag to bind.
 */
package app.major.studio.staff.screen.cars.pages.body;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.CarBodyFilter;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class CarBodyFilterViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    protected CarBodyFilterViewHolder(View view) {
        super(view);
    }

    public static CarBodyFilterViewHolder create(ViewGroup parent) {
        return new CarBodyFilterViewHolder(generateView(parent, R.layout.item_filter));
    }

    /**
     * A filter with an empty title hides the whole chip; the colours below are still applied.
     */
    public void bind(CarBodyFilter filter, boolean isActive) {
        if (StringUtils.isNotEmpty(filter.getTitle())) {
            tvTitle.setText(filter.getTitle());
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
        }

        // если элемент активный, тогда меняем цвета
        if (isActive) {
            itemView.setBackgroundResource(R.drawable.bg_primary_rounded);
            tvTitle.setTextColor(Color.WHITE);
        } else {
            itemView.setBackgroundResource(R.drawable.bg_light_gray_slightly_rounded_clickable);
            tvTitle.setTextColor(Color.parseColor("#797a7c"));
        }
    }
}
