/*
 * Feeds a list of instructions to a RecyclerView and lets the list be narrowed to one group.
 * setInstructions sets both the full list and the shown list to the same items. getFilter builds a
 * Filter whose result replaces the shown list, and clearFilters points the shown list back at the
 * full one. Binding, item ids, item count and clicks all read the shown list, so adapter positions
 * refer to what is displayed.
 */
package app.major.studio.staff.screen.instructions;

import android.view.ViewGroup;
import android.widget.Filter;

import app.major.studio.models.Instruction;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class InstructionsAdapter extends BaseAdapter<InstructionViewHolder> {
    private final OnInstructionClickListener clickListener;
    /**
     * allItems holds every instruction. filteredItems is the subset currently displayed, and it
     * may be the very same list object.
     */
    private List<Instruction> allItems;
    private List<Instruction> filteredItems;

    public InstructionsAdapter(OnInstructionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setInstructions(List<Instruction> items) {
        allItems = items;
        filteredItems = items;
        notifyDataSetChanged();
    }

    @Override
    public InstructionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return InstructionViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(InstructionViewHolder holder, int position) {
        holder.bind(filteredItems.get(position));
        // The position is read again at click time because the one passed to onBindViewHolder can
        // be out of date. getAdapterPosition is negative when the holder no longer maps to an
        // item, and such clicks are ignored.
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition >= 0) {
                clickListener.onInstructionClick(filteredItems.get(adapterPosition));
            }
        });
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();

                List<Instruction> filteredList = new ArrayList<>();

                // An empty query gives back the full list. Otherwise only instructions whose group
                // title exactly equals the query are kept. The title is the one the fragment gives
                // the group: a missing group or an empty name falls under "Прочее".
                if (StringUtils.isEmpty(charString)) {
                    filteredList = allItems;
                } else {
                    for (Instruction instruction : allItems) {
                        String title = instruction.getGroupName() != null &&
                                !StringUtils.isEmpty(instruction.getGroupName().getName()) ?
                                instruction.getGroupName().getName() : "Прочее";
                        if (title.equals(charString)) {
                            filteredList.add(instruction);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter runs performFiltering on a worker thread and then runs publishResults on
                // the main thread. A null result shows an empty list.
                if (filterResults.values != null)
                    filteredItems = (ArrayList<Instruction>) filterResults.values;
                else
                    filteredItems = new ArrayList<>();

                notifyDataSetChanged();
            }
        };
    }

    /**
     * This compares contents, not identity. An empty query returns allItems itself, so the result
     * is false. A query that matches every item also yields an equal list and reports false, for
     * example when all three instructions belong to one group.
     */
    public boolean isFiltered() {
        return !filteredItems.equals(allItems);
    }

    public void clearFilters() {
        filteredItems = allItems;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return filteredItems.get(position).getOID();
    }

    @Override
    public int getItemCount() {
        return filteredItems == null ? 0 : filteredItems.size();
    }

    public interface OnInstructionClickListener {
        void onInstructionClick(Instruction item);
    }

}
