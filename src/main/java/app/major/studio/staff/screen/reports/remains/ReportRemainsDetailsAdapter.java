/*
 * Shows a list of key–value pairs as rows built by ReportRemainsStorageViewHolder, one row per
 * pair in list order. A null list shows as an empty list rather than failing.
 */
package app.major.studio.staff.screen.reports.remains;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.KeyValue;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class ReportRemainsDetailsAdapter extends BaseAdapter<ReportRemainsStorageViewHolder> {

    private final List<KeyValue> items;

    public ReportRemainsDetailsAdapter(List<KeyValue> items) {
        setHasStableIds(true);
        this.items = items;
    }

    @NonNull
    @Override
    public ReportRemainsStorageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ReportRemainsStorageViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportRemainsStorageViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public long getItemId(int position) {
        // The stable id promised in the constructor is the pair's hashCode widened to long, so it
        // stays stable only while that hashCode does.
        return items.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
