/*
 * Fills one list row for a car in a client's interests: the description, prices, used-car details,
 * colored status, tag chips and a swipeable image pager. bind reads the dark-mode setting once and
 * uses it for every color choice. It sets or hides each view in both branches of its condition, so
 * a recycled row shows nothing from its previous car. The click and long-click listeners given to
 * create are not used by the row itself. Instead they are handed to a new InterestCarImageAdapter
 * on each bind, so they fire from the image pages.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.major.studio.api.response.InterestCar;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.ChipUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.chip.ChipGroup;

public class InterestCarImageViewHolder extends BaseViewHolder {

    @BindView(R.id.tvCarEquipmentWithImage)
    TextView tvCarEquipmentWithImage;

    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.tvRun)
    TextView tvRun;
    @BindView(R.id.tvStatus)
    TextView tvStatus;


    @BindView(R.id.cvpCarWithImage)
    ViewPager cvpCarWithImage;

    @BindView(R.id.llMinCostWithImage)
    LinearLayout llMinCostWithImage;
    @BindView(R.id.tvMinCostWithImage)
    TextView tvMinCostWithImage;

    @BindView(R.id.llCostWithImage)
    LinearLayout llCostWithImage;
    @BindView(R.id.tvCostWithImage)
    TextView tvCostWithImage;

    @BindView(R.id.chipGroupWithImage)
    ChipGroup chipGroupWithImage;

    @BindView(R.id.bottomDividerWithImage)
    View bottomDividerWithImage;


    private InterestCarsInfoAdapter.OnItemClickListener clickListener;
    private InterestCarsInfoAdapter.OnLongItemClickListener longClickListener;


    private InterestCarImageViewHolder(@NonNull View itemView, InterestCarsInfoAdapter.OnItemClickListener listener, InterestCarsInfoAdapter.OnLongItemClickListener longClickListener) {
        super(itemView);
        clickListener = listener;
        this.longClickListener = longClickListener;

    }

    public static InterestCarImageViewHolder create(ViewGroup parent, InterestCarsInfoAdapter.OnItemClickListener listener, InterestCarsInfoAdapter.OnLongItemClickListener longClickListener) {
        return new InterestCarImageViewHolder(generateView(parent, R.layout.item_interest_image_car), listener, longClickListener);
    }

    public void bind(InterestCar.Car car, int position) {
        boolean darkMode = UserRepository.getSettingsDarkMode();

        // Все данные что отображени в верхней части
        String price = "-";
        // The result of getCurrency loses its last two characters, so it must be at least two
        // characters long; a missing price stays as the dash.
        if (car.getMinPrice() != null) {
            price = StringUtils.getCurrency(car.getMinPrice());
            price = price.substring(0, price.length() - 2);
        }
        String costPrice = "-";
        if (car.getBasePrice() != null) {
            costPrice = StringUtils.getCurrency(car.getBasePrice());
            costPrice = costPrice.substring(0, costPrice.length() - 2);
        }

        tvCarEquipmentWithImage.setText(!StringUtils.isEmpty(car.getDescription()) ? car.getDescription() : "-");
        tvMinCostWithImage.setText(price);
        tvCostWithImage.setText(costPrice);

        // Year, run and status show only for used cars (a recycled row hides a used car's). Used cars
        // also hide the minimum price block and give the cost block the full background.
        if (car.isUsed()) {
            if (car.getOutputYear() != null) {
                tvYear.setText(String.valueOf(car.getOutputYear()));
                tvYear.setVisibility(View.VISIBLE);
            } else {
                tvYear.setVisibility(View.GONE);
            }

            if (car.getRun() != null) {
                // Integer division truncates to whole thousands: a run of 45,600 becomes 45,
                // followed by the unit suffix.
                int runThousands = car.getRun().intValue() / 1000;
                tvRun.setText(runThousands + "т.км");
                tvRun.setVisibility(View.VISIBLE);
            } else {
                tvRun.setVisibility(View.GONE);
            }

            if (!StringUtils.isEmpty(car.getStatus())) {
                tvStatus.setText(car.getStatus());

                // The state color is a #-prefixed hex string. In dark mode it colors the text.
                // With its # removed and 1A put in front, it also becomes a low-alpha #AARRGGBB
                // background tint: for example, #FF0000 gives #1AFF0000. In light mode the text is
                // white on the solid state color.
                if (car.getState() != null && !StringUtils.isEmpty(car.getState().getColor())) {
                    tvStatus.setTextColor(darkMode ? ColorStateList.valueOf(Color.parseColor(car.getState().getColor())) : ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                    tvStatus.setBackgroundTintList(darkMode ? ColorStateList.valueOf(Color.parseColor("#1A" + car.getState().getColor().replace("#", ""))) : ColorStateList.valueOf(Color.parseColor(car.getState().getColor())));
                } else {
                    // Without a state color the tint is cleared, so the previous row's color does
                    // not remain.
                    tvStatus.setTextColor(Color.WHITE);
                    tvStatus.setBackgroundTintList(null);
                }
                tvStatus.setVisibility(View.VISIBLE);
            } else {
                tvStatus.setVisibility(View.GONE);
            }
            // Used cars show no minimum price, so the cost block takes the full background
            // drawable; the non-used branch restores the split background and the minimum price
            // block.
            llCostWithImage.setBackgroundResource(R.drawable.bg_gray_cost_full);
            llMinCostWithImage.setVisibility(View.GONE);
        } else {
            tvYear.setVisibility(View.GONE);
            tvRun.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
            llCostWithImage.setBackgroundResource(R.drawable.bg_gray_cost);
            llMinCostWithImage.setVisibility(View.VISIBLE);
        }

        // Tags
        if (!CollectionUtils.isEmpty(car.getTag())) {
            chipGroupWithImage.removeAllViews();
            for (InterestCar.Car.CarInterestTag tag : car.getTag()) {
                // Tag RGB values come without a #, so one is prepended. Chips with an empty name
                // or color are skipped. Dark mode uses the same 1A alpha prefix, giving a
                // translucent chip background with colored text.
                if (!StringUtils.isEmpty(tag.getName()) && !StringUtils.isEmpty(tag.getRGB())) {
                    chipGroupWithImage.addView(ChipUtils.createChip(getHolderContext(), ColorStateList.valueOf(darkMode ? Color.parseColor("#" + tag.getRGB()) : Color.parseColor("#FFFFFF")), ColorStateList.valueOf(Color.parseColor(darkMode ? "#1A" + tag.getRGB() : "#" + tag.getRGB())), tag.getName()));
                }
            }
            chipGroupWithImage.setVisibility(View.VISIBLE);
        } else {
            chipGroupWithImage.setVisibility(View.GONE);
        }

        // PAGE VIEW IMAGES
        if (!CollectionUtils.isEmpty(car.getImagesUrl())) {
            // A new adapter on each bind replaces the pager's pages for this car, and setting null
            // when there are no images removes the previous car's pages.
            InterestCarImageAdapter adapter = new InterestCarImageAdapter(getHolderContext(), car.getImagesUrl(), car, position, clickListener, longClickListener);
            cvpCarWithImage.setAdapter(adapter);

        } else {
            cvpCarWithImage.setAdapter(null);
        }
    }
}
