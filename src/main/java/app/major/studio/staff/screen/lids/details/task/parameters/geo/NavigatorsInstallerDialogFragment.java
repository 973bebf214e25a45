/*
 * Offers to install a navigation app: a fixed list of three apps, each a tag and a display name,
 * is shown in a RecyclerView inside an AlertDialog whose negative button only dismisses it.
 * Tapping an app maps its tag to a Play Store package id, opens that package's store details page
 * through UrlOpener and closes the dialog. onStart then gives the dialog window a rounded
 * background.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.geo;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.NavigationApp;
import app.major.studio.staff.R;
import app.major.studio.utils.UrlOpener;

import java.util.ArrayList;
import java.util.List;

public class NavigatorsInstallerDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // A null parent is enough here because setView on the AlertDialog below becomes the view's
        // container.
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_navigator_installer, null);

        RecyclerView rvApps = dialogView.findViewById(R.id.rvApps);

        List<NavigationApp> items = new ArrayList<>();
        items.add(new NavigationApp("TAG_YANDEX_NAV", "Яндекс.Навигатор"));
        items.add(new NavigationApp("TAG_YANDEX_MAPS", "Яндекс.Карты"));
        items.add(new NavigationApp("TAG_GOOGLE_MAPS", "Google Карты"));

        OnNavigationInstallerSelectedListener listener = navigationApp -> {
            // Play Store package of the chosen navigator
            String pkg = "";
            // Every tag added to items above needs a matching case here; a new app has to be added
            // in both places.
            switch (navigationApp.getTag()) {
                case "TAG_YANDEX_NAV":
                    pkg = "ru.yandex.yandexnavi";
                    break;
                case "TAG_YANDEX_MAPS":
                    pkg = "ru.yandex.yandexmaps";
                    break;
                case "TAG_GOOGLE_MAPS":
                    pkg = "com.google.android.apps.maps";
                    break;
            }
            String url = "https://play.google.com/store/apps/details?id=" + pkg;
            UrlOpener.open(getActivity(), url);
            dismiss();
        };

        NavigationAppsInstallAdapter adapter = new NavigationAppsInstallAdapter(items, listener);
        // Stable ids come from each tag's hash, and setHasStableIds must run before setAdapter,
        // since RecyclerView rejects the change once the adapter has observers.
        adapter.setHasStableIds(true);
        rvApps.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvApps.setHasFixedSize(true);
        rvApps.setAdapter(adapter);

        return new AlertDialog.Builder(getActivity())
                .setView(dialogView)
                .setNegativeButton("Отмена", (dialogInterface, i) -> dialogInterface.dismiss())
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog or its window can be null, so the rounded background is applied only when both
        // exist.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        }
    }

    public interface OnNavigationInstallerSelectedListener {
        void onNavigationInstallerSelected(NavigationApp navigationApp);
    }
}
