/*
 * Lists NavigationApp entries for NavigatorsPickerDialogFragment: each row is a
 * NavigationAppViewHolder, and a tap on a row passes that row's app to the listener the dialog
 * supplies.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.geo;

import android.view.ViewGroup;

import app.major.studio.models.NavigationApp;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class NavigationAppsAdapter extends BaseAdapter<NavigationAppViewHolder> {

    private final List<NavigationApp> items;
    private final NavigatorsPickerDialogFragment.OnNavigationAppSelectedListener clickListener;

    public NavigationAppsAdapter(List<NavigationApp> items, NavigatorsPickerDialogFragment.OnNavigationAppSelectedListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public NavigationAppViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return NavigationAppViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(NavigationAppViewHolder viewHolder, int position) {
        viewHolder.bind(items.get(position));
        // The click lambda captures the position from bind time, so the app reported is the one at
        // that index.
        viewHolder.itemView.setOnClickListener(view -> clickListener.onNavigationAppSelected(items.get(position)));
    }

    @Override
    public long getItemId(int position) {
        // The tag's hash serves as the stable id, so two apps whose tags hash alike would share an
        // id.
        return items.get(position).getTag().hashCode();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the picker shows no rows if it never received apps.
        return items == null ? 0 : items.size();
    }
}
