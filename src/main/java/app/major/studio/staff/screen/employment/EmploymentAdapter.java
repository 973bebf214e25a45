/*
 * Feeds a RecyclerView with the employments the user can switch to. It keeps the full list passed
 * to setEmployments and a derived list that drops the entry whose OID equals the current OID, and
 * every position-based method reads only the derived list. Either setter rebuilds the derived list
 * and then redraws the whole view, so the two setters can be called in any order. A row tap looks
 * up the employment at the holder's current position and passes it to the listener.
 */
package app.major.studio.staff.screen.employment;

import android.view.ViewGroup;

import app.major.studio.models.Employment;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmploymentAdapter extends BaseAdapter<EmploymentViewHolder> {
    public interface OnEmploymentClickListener {
        void onEmploymentClick(Employment employment);
    }

    /**
     * Null means no employment is excluded. Matching uses equals, so two separate Long objects
     * with the same value still match.
     */
    private Long currentEmploymentOid = null;
    private List<Employment> allItems = new ArrayList<>();
    /**
     * Only rebuildAvailableItems changes this list. getItems returns this same instance, so a
     * caller holding it sees every later rebuild.
     */
    private List<Employment> availableItems = new ArrayList<>();
    private final OnEmploymentClickListener clickListener;

    public EmploymentAdapter(OnEmploymentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setCurrentEmploymentOid(Long currentEmploymentOid) {
        this.currentEmploymentOid = currentEmploymentOid;
        rebuildAvailableItems();
        notifyDataSetChanged();
    }

    public void setEmployments(List<Employment> list) {
        this.allItems = list;
        rebuildAvailableItems();
        notifyDataSetChanged();
    }

    @Override
    public EmploymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return EmploymentViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(EmploymentViewHolder holder, int position) {
        Employment employment = availableItems.get(position);
        holder.bind(employment);
        // The position is read when the tap happens, not captured at bind time, because rows can
        // shift after binding. A negative position, which means no position during a pending
        // change, is ignored.
        holder.itemView.setOnClickListener(view -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition >= 0) {
                clickListener.onEmploymentClick(availableItems.get(adapterPosition));
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // The fragment turns on stable ids, so each OID must be non-null and unique among rows. A
        // null OID fails when it is unboxed to long.
        return availableItems.get(position).getOID();
    }

    @Override
    public int getItemCount() {
        return availableItems.size();
    }

    public List<Employment> getItems() {
        return availableItems;
    }

    // Copies all items and drops the one that is currently selected.
    private void rebuildAvailableItems() {
        availableItems.clear();
        availableItems.addAll(allItems);

        // Only the first match is removed. The break also stops the for-each right after the
        // removal, which would otherwise throw ConcurrentModificationException.
        if (currentEmploymentOid != null) {
            for(Employment employment : availableItems){
                if(employment.getOID().equals(currentEmploymentOid)){
                    availableItems.remove(employment);
                    break;
                }
            }
        }
    }
}
