/*
 * Binds a list of single-choice filter options to rows that show each option's name, and reports a
 * tapped row's option to the CarFilterSelectionListener given at construction. The list and the
 * listener are fixed for the adapter's life, and each row's id comes from its option's oid.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.selection;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.api.response.InterestCarFilters;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.base.TitleViewHolder;

import java.util.List;

public class CarFilerSelectionAdapter extends BaseAdapter<TitleViewHolder> {

    private final List<InterestCarFilters.SelectionFilterOption> items;
    private final CarFilterSelectionListener clickListener;

    public CarFilerSelectionAdapter(List<InterestCarFilters.SelectionFilterOption> items,
                                    CarFilterSelectionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return TitleViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        InterestCarFilters.SelectionFilterOption option = items.get(position);

        holder.bind(option.getName());
        // This is set on every bind and replaces the listener of a recycled holder, so a tap
        // reports the option now shown in that row.
        holder.itemView.setOnClickListener(view -> clickListener.onOptionSelected(option));
    }

    @Override
    public long getItemId(int position) {
        // With stable ids turned on by the dialog, RecyclerView treats this oid as the row's
        // identity, so oids should differ within one list.
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list rather than an exception here.
        if (items == null) {
            return 0;
        }

        return items.size();
    }
}
