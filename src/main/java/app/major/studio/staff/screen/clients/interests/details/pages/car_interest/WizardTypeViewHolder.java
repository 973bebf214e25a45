/*
 * Holds one row of the wizard-type list, inflated from item_wizard_type, and shows a type's name
 * in tvTypeName.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.WizardType;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class WizardTypeViewHolder extends BaseViewHolder {
    @BindView(R.id.tvTypeName)
    TextView tvTypeName;

    public WizardTypeViewHolder(View v) {
        super(v);
    }

    public static WizardTypeViewHolder create(ViewGroup parent) {
        // The row view is inflated into the parent by the base holder's generateView.
        return new WizardTypeViewHolder(
                generateView(parent, R.layout.item_wizard_type)
        );
    }

    /**
     * An empty or null name clears the text on a reused row.
     */
    public void bind(WizardType.Type type) {
        if (!StringUtils.isEmpty(type.getName())) {
            tvTypeName.setText(type.getName());
        } else {
            tvTypeName.setText("");
        }
    }
}
