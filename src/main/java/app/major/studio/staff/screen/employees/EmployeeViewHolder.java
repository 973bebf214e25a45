/*
 * Binds one Employee into a recycled list row: bind loads the avatar, fills name, status and time,
 * shows or hides the location, department and position chips, and rebuilds the car section.
 * Because the holder is reused for other employees, each optional view is set to either VISIBLE or
 * GONE on every call, and car chips left by an earlier bind are removed from chipGroupTags before
 * new ones are added. The @BindView fields must be bound before bind runs.
 */
package app.major.studio.staff.screen.employees;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.api.Api;
import app.major.studio.models.Employee;
import app.major.studio.models.EmployeeCar;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.ChipUtils;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class EmployeeViewHolder extends BaseViewHolder {

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.ivStatus)
    ImageView ivStatus;

    @BindView(R.id.ivTime)
    ImageView ivTime;

    @BindView(R.id.tvTime)
    TextView tvTime;

    @BindView(R.id.chipGroupTags)
    ChipGroup chipGroupTags;

    @BindView(R.id.chipLocation)
    Chip chipLocation;

    @BindView(R.id.chipDepartment)
    Chip chipDepartment;

    @BindView(R.id.chipPosition)
    Chip chipPosition;

    @BindView(R.id.tvNumber)
    TextView tvNumber;

    @BindView(R.id.tvRegion)
    TextView tvRegion;

    @BindView(R.id.clCarNumber)
    ConstraintLayout clCarNumber;

    /**
     * Inflates R.layout.item_employee into parent via generateView and wraps it in a new holder.
     */
    public static EmployeeViewHolder create(ViewGroup parent) {
        return new EmployeeViewHolder(generateView(parent, R.layout.item_employee));
    }

    public EmployeeViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * When showOnlyPositionTag is true, the location and department chips are hidden whatever the
     * employee holds; the position chip depends only on its own text.
     */
    public void bind(final Employee employee, boolean showOnlyPositionTag) {
        String avatarUrl = Api.AVATAR_URL + employee.getOid();
        // The avatar URL is AVATAR_URL followed by the employee oid; fit() scales the image to the
        // measured size of ivAvatar, and avatar_placeholder is shown if the load fails.
        PicassoWithAuth.
                getInstance(getHolderContext()).
                load(avatarUrl).
                fit().
                centerCrop().
                transform(new RoundedTransformation()).
                error(R.drawable.avatar_placeholder).
                into(ivAvatar);

        tvName.setText(StringUtils.isEmpty(employee.getName()) ? "-" : employee.getName());
        if (!StringUtils.isEmpty(employee.getStatusColor())) {
            // The status color must be a string Color.parseColor accepts, such as "#4CAF50", or it
            // throws IllegalArgumentException; setting the tint on every bind replaces the tint
            // from the previous employee.
            ivStatus.setImageTintList(ColorStateList.valueOf(Color.parseColor(employee.getStatusColor())));
            ivStatus.setVisibility(View.VISIBLE);
        } else {
            ivStatus.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(employee.getTime())) {
            tvTime.setText(employee.getTime());
            ivTime.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
        } else {
            ivTime.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
        }

        if (!showOnlyPositionTag && !StringUtils.isEmpty(employee.getTagLocation())) {
            chipLocation.setText(employee.getTagLocation());
            chipLocation.setVisibility(View.VISIBLE);
        } else {
            chipLocation.setVisibility(View.GONE);
        }
        if (!showOnlyPositionTag && !StringUtils.isEmpty(employee.getTagDepartment())) {
            chipDepartment.setText(employee.getTagDepartment());
            chipDepartment.setVisibility(View.VISIBLE);
        } else {
            chipDepartment.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(employee.getTagPosition())) {
            chipPosition.setText(employee.getTagPosition());
            chipPosition.setVisibility(View.VISIBLE);
        } else {
            chipPosition.setVisibility(View.GONE);
        }

        // Car chips added for a previous employee are removed before binding this one.
        for (int i = chipGroupTags.getChildCount() - 1; i >= 0; i--) {
            if (chipGroupTags.getChildAt(i).getTag(R.id.chipGroupTags) != null) {
                chipGroupTags.removeViewAt(i);
            }
        }

        if (employee.getCars() != null && !employee.getCars().isEmpty()) {
            // Only the first car drives the number plate; a null first car or an empty
            // registration number hides clCarNumber.
            if (employee.getCars().get(0) != null &&
                    StringUtils.isNotEmpty(employee.getCars().get(0).getRegNo())) {
                clCarNumber.setVisibility(View.VISIBLE);
                // The number is upper-cased and trimmed before splitting; one shorter than 6
                // characters is shown unsplit with an empty region.
                String carNumber = employee.getCars().get(0).getRegNo().toUpperCase().trim();
                if (carNumber.length() < 6) {
                    tvNumber.setText(carNumber);
                    tvRegion.setText("");
                } else {
                // Split the registration number into letter/digits/letters and region parts
                StringBuilder numberBuilder = new StringBuilder();
                // Example: " a123bc77 " becomes "A123BC77", shown as "A 123 BC" with region "77";
                // a number of exactly 6 characters gets an empty region, because substring(6) is
                // then "".
                numberBuilder.append(carNumber.substring(0, 1)).
                        append(" ").
                        append(carNumber.substring(1, 4)).
                        append(" ").
                        append(carNumber.substring(4, 6));
                String region = carNumber.substring(6);
                tvNumber.setText(numberBuilder);
                tvRegion.setText(region);
                }
            } else {
                clCarNumber.setVisibility(View.GONE);
            }

            // Car chips are added only when the group holds at most 3 children after the removal
            // above; every car in the list, not just the first, gets a chip labelled with brand, a
            // space and model.
            if (chipGroupTags.getChildCount() <= 3) {
                for (EmployeeCar car : employee.getCars()) {
                    Chip chip = ChipUtils.createChip(getHolderContext(), car.getBrand() + " " + car.getModel());
                    // The minimum chip height is converted from dp to pixels.
                    chip.setChipMinHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                            getHolderContext().getResources().getDisplayMetrics()));
                    // This tag marks the chip so the removal loop at the start of the next bind
                    // finds it.
                    chip.setTag(R.id.chipGroupTags, Boolean.TRUE);
                    chipGroupTags.addView(chip);
                }
            }
        } else {
            clCarNumber.setVisibility(View.GONE);
        }
    }

}
