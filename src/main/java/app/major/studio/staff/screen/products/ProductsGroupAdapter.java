/*
 * Lists product groups and filters them by search text. The filter builds new groups that hold
 * only matching subgroups, and publishing swaps the shown list and redraws all rows. Binding and
 * ids read the filtered list, so positions map to what is on screen.
 */
package app.major.studio.staff.screen.products;

import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.models.ProductGroup;
import app.major.studio.staff.models.ProductSubgroup;

import java.util.ArrayList;
import java.util.List;

public class ProductsGroupAdapter extends BaseAdapter<ProductsGroupViewHolder> implements Filterable {

    // Данные
    private List<ProductGroup> originalItems = new ArrayList<>();

    // Данные, отфильтрованные
    private List<ProductGroup> filteredItems = new ArrayList<>();

    private final OnProductListener onProductListener;

    public ProductsGroupAdapter(OnProductListener productListener) {
        this.onProductListener = productListener;
    }

    public void setItems(List<ProductGroup> items) {
        // Both fields point to the same list object, so until a filter runs they are one and the
        // same.
        this.originalItems = items;
        this.filteredItems = items;
        notifyDataSetChanged();
    }

    @Override
    public ProductsGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ProductsGroupViewHolder.create(parent, onProductListener);
    }

    @Override
    public void onBindViewHolder(ProductsGroupViewHolder holder, int position) {
        holder.bind(filteredItems.get(position));
    }

    @Override
    public long getItemId(int position) {
        return filteredItems.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        return filteredItems == null ? 0 : filteredItems.size();
    }


    // Фильтр
    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Runs on the Filter's worker thread; an empty query returns the original list
                // itself, otherwise the lowercased query goes to each group's own matching.
                List<ProductGroup> filteredResults = charSequence.length() == 0
                        ? originalItems
                        : getFilteredResults(charSequence.toString().toLowerCase());
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredResults;
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread, where the shown list is swapped before a full redraw.
                filteredItems = (List<ProductGroup>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    private List<ProductGroup> getFilteredResults(String constraint) {
        List<ProductGroup> newItems = new ArrayList<>();
        for (ProductGroup group : originalItems) {
            List<ProductSubgroup> filteredResults = group.getFilteredResults(constraint);
            // Groups with no matching subgroup are dropped; a group with matches is rebuilt
            // holding only those subgroups.
            if (filteredResults.size() > 0) {
                newItems.add(new ProductGroup(group.getOid(), group.getTitle(), filteredResults, true));
            }
        }
        return newItems;
    }
}
