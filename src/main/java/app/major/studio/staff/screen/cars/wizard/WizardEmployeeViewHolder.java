/*
 * Fills one row of a list of employees in the wizard: avatar, name, status dot, tag chips, one
 * pair of chips per car, and an optional remove action. bind reads everything from the Employee it
 * is given and sets both the shown and the hidden state of every optional view, because a recycled
 * holder keeps whatever the previous employee left. The chip group mixes three fixed chips from
 * the layout with car chips added in code, which is why bind removes the added ones before adding
 * new ones.
 */
package app.major.studio.staff.screen.cars.wizard;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public class WizardEmployeeViewHolder extends BaseViewHolder {

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.ivStatus)
    ImageView ivStatus;

    @BindView(R.id.ivRemove)
    ImageView ivRemove;

    @BindView(R.id.chipGroupTags)
    ChipGroup chipGroupTags;

    @BindView(R.id.chipLocation)
    Chip chipLocation;

    @BindView(R.id.chipDepartment)
    Chip chipDepartment;

    @BindView(R.id.chipPosition)
    Chip chipPosition;

    private WizardEmployeeViewHolder(View itemView) {
        super(itemView);
    }

    public static WizardEmployeeViewHolder create(ViewGroup parent) {
        return new WizardEmployeeViewHolder(generateView(parent, R.layout.item_wizard_employee));
    }

    /**
     * When onEmployeeRemoveClickListener is null, this call attaches no remove listener; otherwise
     * the lambda captures this employee, so the callback receives the row's own employee.
     */
    public void bind(Employee employee, WizardEmployeesAdapter.OnEmployeeRemoveClickListener onEmployeeRemoveClickListener) {
        if(onEmployeeRemoveClickListener != null) {
            ivRemove.setOnClickListener(view -> onEmployeeRemoveClickListener.onEmployeeRemoveClick(employee));
        }

        // The avatar address is Api.AVATAR_URL with the employee oid appended, so oid 42 gives
        // AVATAR_URL followed by 42.
        String avatarLink = Api.AVATAR_URL + employee.getOid();

        // Picasso scales the image to the view's size, crops it to fill the view, rounds it, and
        // shows the placeholder drawable if loading fails.
        PicassoWithAuth.getInstance(getHolderContext()).load(avatarLink)
                .fit()
                .centerCrop()
                .transform(new RoundedTransformation())
                .error(R.drawable.avatar_placeholder)
                .into(ivAvatar);

        // An empty name is shown as a dash.
        tvName.setText(StringUtils.isEmpty(employee.getName()) ? "-" : employee.getName());

        // Color.parseColor needs a string such as #RRGGBB or a known color name and throws
        // IllegalArgumentException for anything else.
        if(!StringUtils.isEmpty(employee.getStatusColor())) {
            ivStatus.setImageTintList(ColorStateList.valueOf(Color.parseColor(employee.getStatusColor())));
            ivStatus.setVisibility(View.VISIBLE);
        } else {
            ivStatus.setVisibility(View.GONE);
        }

        if(!StringUtils.isEmpty(employee.getTagLocation())) {
            chipLocation.setText(employee.getTagLocation());
            chipLocation.setVisibility(View.VISIBLE);
        } else {
            chipLocation.setVisibility(View.GONE);
        }

        if(!StringUtils.isEmpty(employee.getTagDepartment())){
            chipDepartment.setText(employee.getTagDepartment());
            chipDepartment.setVisibility(View.VISIBLE);
        } else {
            chipDepartment.setVisibility(View.GONE);
        }

        if(!StringUtils.isEmpty(employee.getTagPosition())) {
            chipPosition.setText(employee.getTagPosition());
            chipPosition.setVisibility(View.VISIBLE);
        } else {
            chipPosition.setVisibility(View.GONE);
        }

        // Each car adds two chips, brand with model and regNo. Car chips from an earlier bind are
        // removed first; the location, department and position chips stay in the group.
        for (int i = chipGroupTags.getChildCount() - 1; i >= 0; i--) {
            // Walking from the last index down means removing child i never shifts the children
            // that are still to be visited.
            View child = chipGroupTags.getChildAt(i);
            if(child != chipLocation && child != chipDepartment && child != chipPosition) {
                chipGroupTags.removeViewAt(i);
            }
        }
        // With no cars, only the fixed chips remain after the removal above.
        if(employee.getCars() != null && !employee.getCars().isEmpty()) {
            for (EmployeeCar employeeCar : employee.getCars()) {
                // The first chip joins brand and model with a space, so brand X and model Y give X
                // Y; the second chip holds the registration number alone.
                chipGroupTags.addView(ChipUtils.createChip(getHolderContext(), employeeCar.getBrand() + " " + employeeCar.getModel()));
                chipGroupTags.addView(ChipUtils.createChip(getHolderContext(), employeeCar.getRegNo()));
            }
        }
    }
}
