/*
 * Lists NavigationApp entries by name alone for NavigatorsInstallerDialogFragment, using the
 * shared TitleViewHolder, and reports a tapped row's app to the installer listener.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.geo;

import android.view.ViewGroup;

import app.major.studio.models.NavigationApp;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.base.TitleViewHolder;

import java.util.List;

public class NavigationAppsInstallAdapter extends BaseAdapter<TitleViewHolder> {

    private final List<NavigationApp> items;
    private final NavigatorsInstallerDialogFragment.OnNavigationInstallerSelectedListener clickListener;

    public NavigationAppsInstallAdapter(List<NavigationApp> items, NavigatorsInstallerDialogFragment.OnNavigationInstallerSelectedListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return TitleViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(TitleViewHolder viewHolder, int position) {
        viewHolder.bind(items.get(position).getName());
        // position is captured when the row is bound, and the listener receives the app at that
        // index.
        viewHolder.itemView.setOnClickListener(view -> clickListener.onNavigationInstallerSelected(items.get(position)));
    }

    @Override
    public long getItemId(int position) {
        // Each tag's hash is the stable id that the installer dialog turns on.
        return items.get(position).getTag().hashCode();
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so items must not be null.
        return items.size();
    }
}
