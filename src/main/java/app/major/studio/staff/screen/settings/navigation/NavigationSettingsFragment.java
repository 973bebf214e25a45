/*
 * Builds one switch per saved bottom menu item at runtime and adds it to llItems. Each toggle
 * updates that item in a list shared by all the switches and saves the whole list through
 * UserRepository at once. There is no separate save step.
 */
package app.major.studio.staff.screen.settings.navigation;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.major.studio.models.BottomMenuItem;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;

/**
 * Bottom-bar items with a switch each; "Основное" and "Настройки" always stay on. The bar shows the
 * first five enabled items from the next start.
 */
public class NavigationSettingsFragment extends BaseFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        LinearLayout llItems = view.findViewById(R.id.llItems);
        // Loaded once. Every switch listener shares this list, so each save writes the current
        // state of all items, not only the one changed.
        ArrayList<BottomMenuItem> items = UserRepository.getBottomMenuItems();
        for (BottomMenuItem item : items) {
            SwitchMaterial switchItem = new SwitchMaterial(requireContext());
            switchItem.setText(item.getType());
            switchItem.setChecked(item.isEnabled());
            // Work-space and settings items get a disabled switch, so their state cannot be
            // changed here.
            switchItem.setEnabled(!item.isWorkSpace() && !item.isSettings());
            switchItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
                item.setEnabled(isChecked);
                // Saved on every change, so leaving the screen loses nothing.
                UserRepository.setBottomMenuItems(items);
            });
            llItems.addView(switchItem);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when there is no controller or nothing to go up to.
        return navController != null && navController.navigateUp();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_navigation_settings;
    }
}
