/*
 * Shows a list of DynamicUIItem rows and turns a tap on a row into a call on the listener given at
 * construction. The call passes the item with the route root and route path of one of its actions.
 * An item with one action reports that action at once; an item with several opens a popup menu of
 * action names and reports the one picked. The list is replaced whole through setDynamicUIList,
 * and item ids are the row positions.
 */
package app.major.studio.staff.screen.dynamic_ui.list;

import android.view.Gravity;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import app.major.studio.models.DynamicUIItem;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class DynamicUIListAdapter extends BaseAdapter<DynamicUIListViewHolder> {

    /**
     * Starts empty so getItemCount is 0 before the first setDynamicUIList; it must stay non-null,
     * since getItemCount reads its size.
     */
    private List<DynamicUIItem> items = new ArrayList<>();
    private final OnDynamicUIListClickListener clickListener;

    public DynamicUIListAdapter(OnDynamicUIListClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnDynamicUIListClickListener {
        void onDynamicUIListClick(DynamicUIItem dynamicUIItem, String page, String path);
    }

    public void setDynamicUIList(List<DynamicUIItem> dynamicUIList) {
        // Keeps the caller's list itself, not a copy, and redraws every row; getItems hands back
        // this same list.
        this.items = dynamicUIList;
        notifyDataSetChanged();
    }

    @Override
    public DynamicUIListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return DynamicUIListViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(DynamicUIListViewHolder holder, int position)  {
        // Keeps this holder out of the RecyclerView's recycling, so it is not reused for another
        // position while the flag is set.
        holder.setIsRecyclable(false);
        holder.bind(items.get(position));
        holder.itemView.setOnClickListener(view -> {
            // The position is read when the tap happens, not at bind time, so the tap resolves to
            // whatever item holds that slot now. With no actions (null or empty) a tap does
            // nothing. A tap while the list changes has no position and is ignored.
            if (holder.getAdapterPosition() < 0) return;
            if (items.get(holder.getAdapterPosition()).getActions() != null && !items.get(holder.getAdapterPosition()).getActions().isEmpty()) {
                if (items.get(holder.getAdapterPosition()).getActions().size() == 1) {
                    clickListener.onDynamicUIListClick(items.get(holder.getAdapterPosition()),
                            items.get(holder.getAdapterPosition()).getActions().get(0).getRouteRoot(),
                            items.get(holder.getAdapterPosition()).getActions().get(0).getRoutePath());
                } else {
                    // Captured once at tap time, so the menu choice reports the item that was
                    // tapped even if the list changes while the popup is open.
                    final DynamicUIItem popupItem = items.get(holder.getAdapterPosition());
                    PopupMenu popup = new PopupMenu(holder.getHolderContext(), view, Gravity.RIGHT);
                    Menu menu = popup.getMenu();
                    for (int i = 0; i < items.get(holder.getAdapterPosition()).getActions().size(); i++) {
                        // Menu id and order are both the action's index i, so a pick maps back by
                        // index: with three actions the ids are 0, 1 and 2, and choosing id 1
                        // reports the route root and path of actions.get(1).
                        menu.add(Menu.NONE, i, i, items.get(holder.getAdapterPosition()).getActions().get(i).getName());
                    }
                    popup.show();
                    popup.setOnMenuItemClickListener((item) -> {
                        clickListener.onDynamicUIListClick(popupItem,
                                popupItem.getActions().get(item.getItemId()).getRouteRoot(),
                                popupItem.getActions().get(item.getItemId()).getRoutePath());
                        return true;
                    });
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<DynamicUIItem> getItems() {
        return items;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so with setHasStableIds(true), set by the fragment, a row's id
        // changes whenever its position does.
        return position;
    }
}
