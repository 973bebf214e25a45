/*
 * Shows an employee's title/value info rows in a list and reports taps on clickable rows to a
 * listener. setInfo swaps in a new list and redraws everything. Each bind picks click behaviour
 * from the item's isClickable flag before filling the holder.
 */
package app.major.studio.staff.screen.employees.details;

import android.view.ViewGroup;

import app.major.studio.models.TitleValueClickableTag;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmployeeInfoAdapter extends BaseAdapter<EmployeeInfoViewHolder> {
    private List<TitleValueClickableTag> items = new ArrayList<>();
    private final OnInfoItemClickListener onInfoItemClickListener;

    public interface OnInfoItemClickListener {
        void onInfoItemClick(TitleValueClickableTag val);
    }

    public EmployeeInfoAdapter(OnInfoItemClickListener onInfoItemClickListener) {
        this.onInfoItemClickListener = onInfoItemClickListener;
    }

    /**
     * The given list is kept by reference, not copied, and a null list would make getItemCount
     * throw.
     */
    public void setInfo(List<TitleValueClickableTag> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public EmployeeInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return EmployeeInfoViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(EmployeeInfoViewHolder holder, int position) {
        TitleValueClickableTag item = items.get(position);

        // Holders are recycled, so a non-clickable row must actively clear the background and
        // listener a previous clickable item may have left.
        if (!item.isClickable()) {
            holder.itemView.setBackground(null);
            holder.itemView.setOnClickListener(null);
        } else {
            holder.itemView.setOnClickListener(view -> onInfoItemClickListener.onInfoItemClick(item));
        }

        holder.bind(item);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the value text alone, so two rows with equal values get the same id.
        return items.get(position).getValue().hashCode();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
