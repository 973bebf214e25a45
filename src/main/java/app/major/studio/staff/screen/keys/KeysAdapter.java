/*
 * Supplies KeyViewHolder rows for a list of Key objects and reports row taps through
 * OnKeyClickListener. setKeys replaces the whole list and redraws every row, and getItems returns
 * that same list.
 */
package app.major.studio.staff.screen.keys;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.Key;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class KeysAdapter extends BaseAdapter<KeyViewHolder> {

    private final OnKeyClickListener clickListener;
    private List<Key> items = new ArrayList<>();

    public KeysAdapter(OnKeyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setKeys(List<Key> items) {
        // Stores the caller's list itself, not a copy, so later changes the caller makes appear on
        // screen only after the next notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public KeyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return KeyViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(KeyViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, so a moved row
            // reports the key it shows now. The range check skips the -1 returned while a layout
            // change is pending.
            int current = holder.getAdapterPosition();
            if (current >= 0 && current < items.size()) {
                clickListener.onKeyClick(items.get(current));
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the car's OID; a key with no car, or a car with no OID, has no id.
        Key.Car car = items.get(position).getCar();
        return car != null && car.getOid() != null ? car.getOid() : RecyclerView.NO_ID;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<Key> getItems() {
        return items;
    }

    public interface OnKeyClickListener {
        void onKeyClick(Key key);
    }
}
