/*
 * Shows one lid option as a row with a switch. The row's text is the option's title. The checked
 * state comes from a user-level setting in UserRepository, not from the option.
 */
package app.major.studio.staff.screen.lids.details.options;

import android.view.View;
import android.view.ViewGroup;

import app.major.studio.models.LidOption;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class LidOptionSwitchViewHolder extends BaseViewHolder {

    @BindView(R.id.switchMaterial) SwitchMaterial switchMaterial;

    public LidOptionSwitchViewHolder(View itemView) {
        super(itemView);
    }

    public static LidOptionSwitchViewHolder create(ViewGroup parent) {
        return new LidOptionSwitchViewHolder(generateView(parent, R.layout.item_lid_option_switch));
    }

    public void bind(final LidOption option) {
        // The option passed in is not used here, so every switch row bound at the same moment
        // shows the same checked state.
        switchMaterial.setChecked(UserRepository.isLidRopWithMovement());
        switchMaterial.setText(option.getTitle());
    }
}
