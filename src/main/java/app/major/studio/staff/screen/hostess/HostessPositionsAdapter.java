/*
 * Lists positions, creating rows through HostessPositionViewHolder and passing taps and long
 * presses to a listener. The list is kept as the same reference it was given, and a null list
 * counts as zero items.
 */
package app.major.studio.staff.screen.hostess;

import android.view.ViewGroup;

import app.major.studio.models.HostessPosition;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class HostessPositionsAdapter extends BaseAdapter<HostessPositionViewHolder> {

    private final List<HostessPosition> items;
    private final HostessPositionClickListener clickListener;

    public HostessPositionsAdapter(List<HostessPosition> items, HostessPositionClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public HostessPositionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return HostessPositionViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(HostessPositionViewHolder holder, int position) {
        holder.bind(items.get(position));

        // Listeners are set again at each bind because holders are recycled. The long-press
        // handler returns true, which consumes the press so no click follows it.
        holder.itemView.setOnClickListener(view -> clickListener.onPositionClick(items.get(position)));
        holder.itemView.setOnLongClickListener(view -> {
            clickListener.onPositionLongClick(items.get(position));
            return true;
        });
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the position oids, which RecyclerView uses when stable ids are enabled.
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Implemented by HostessFragment, which filters the list on a click and offers a select-all on
     * a long press.
     */
    public interface HostessPositionClickListener {
        void onPositionClick(HostessPosition position);

        void onPositionLongClick(HostessPosition position);
    }
}
