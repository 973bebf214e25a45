/*
 * Feeds a fixed list of lid options to a RecyclerView. Each item's view type picks a switch row or
 * a plain row, and both kinds of row report back to one listener. Plain rows report taps, and
 * switch rows report changes of the checked state. Item ids come from the option's type, so
 * options sharing a type would share an id.
 */
package app.major.studio.staff.screen.lids.details.options;

import android.view.ViewGroup;

import app.major.studio.models.LidOption;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.base.BaseViewHolder;

import java.util.List;

public class LidOptionsAdapter extends BaseAdapter<BaseViewHolder> {

    private final List<LidOption> items;

    private final OnLidOptionClickListener clickListener;

    public LidOptionsAdapter(List<LidOption> items, OnLidOptionClickListener listener) {
        this.items = items;
        this.clickListener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the SWITCH view type gets a switch row. Every other value, including any type added
        // later, falls back to the plain row.
        if (viewType == LidOption.ViewType.SWITCH) {
            return LidOptionSwitchViewHolder.create(parent);
        } else {
            return LidOptionViewHolder.create(parent);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof LidOptionViewHolder) {
            ((LidOptionViewHolder) holder).bind(items.get(position));
            holder.itemView.setOnClickListener(view -> {
                // The position is read when the tap happens, not when the row is bound. The
                // reported option therefore matches where the row sits at that moment.
                clickListener.onOptionClick(items.get(holder.getAdapterPosition()));
            });
        } else if (holder instanceof LidOptionSwitchViewHolder) {
            LidOptionSwitchViewHolder switchViewHolder = (LidOptionSwitchViewHolder) holder;
            switchViewHolder.bind(items.get(position));
            // The change listener is attached only after bind has set the checked state.
            switchViewHolder.switchMaterial.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                clickListener.onSwitchChecked(items.get(holder.getAdapterPosition()), isChecked);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows. The methods that index the list are then never asked for
        // a position.
        return items == null ? 0 : items.size();
    }
}
