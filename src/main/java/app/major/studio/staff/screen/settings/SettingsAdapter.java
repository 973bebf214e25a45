/*
 * Shows a fixed list of SettingsItem rows and reports a tapped row's item to a listener. Each row
 * is created and filled through SettingsViewHolder, and ids come from item hash codes so the list
 * can use stable ids.
 */
package app.major.studio.staff.screen.settings;

import android.view.ViewGroup;

import app.major.studio.models.SettingsItem;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class SettingsAdapter extends BaseAdapter<SettingsViewHolder> {

    private final List<SettingsItem> items;
    private final OnSettingsItemClickListener clickListener;

    public SettingsAdapter(List<SettingsItem> items, OnSettingsItemClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public SettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SettingsViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(SettingsViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The lambda keeps the position from bind time and looks the item up again when the row is
        // clicked.
        holder.itemView.setOnClickListener((v) -> clickListener.onSettingsItemClick(items.get(position)));
    }

    @Override
    public long getItemId(int position) {
        // Stable id taken from the item's hashCode; SettingsFragment turns on stable ids for this
        // adapter.
        return items.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    interface OnSettingsItemClickListener {
        void onSettingsItemClick(SettingsItem settingsItem);
    }
}
