/*
 * Lets the user pick one of the navigation apps handed to it and reports the choice.
 * setNavigationApps must be called before the dialog is created, because onCreateDialog hands the
 * list to NavigationAppsAdapter only once, while the listener is read at tap time. Both live only
 * in fields and are not put into the saved instance state. A tap always dismisses the dialog,
 * whether or not a listener is set.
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

import java.util.List;

public class NavigatorsPickerDialogFragment extends DialogFragment {

    private List<NavigationApp> navigationApps;
    private OnNavigationAppSelectedListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_navigator_picker, null);

        RecyclerView rvApps = dialogView.findViewById(R.id.rvApps);
        // A null list, as when setNavigationApps was never called, gives an empty picker, because
        // the adapter counts it as zero items.
        NavigationAppsAdapter adapter = new NavigationAppsAdapter(navigationApps, navigationApp -> {
            if (listener != null) {
                listener.onNavigationAppSelected(navigationApp);
            }
            dismiss();
        });
        adapter.setHasStableIds(true);
        rvApps.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvApps.setHasFixedSize(true);
        rvApps.setAdapter(adapter);

        return new AlertDialog.Builder(getActivity())
                .setView(dialogView)
                .setNegativeButton("Отмена", (dialogInterface, i) -> dialogInterface.dismiss())
                .create();
    }

    public void setNavigationApps(List<NavigationApp> navigationApps) {
        this.navigationApps = navigationApps;
    }

    /**
     * The listener can be set or replaced at any time before the tap, since the click lambda reads
     * the field only then.
     */
    public void setListener(OnNavigationAppSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        }
    }

    public interface OnNavigationAppSelectedListener {
        void onNavigationAppSelected(NavigationApp navigationApp);
    }
}
