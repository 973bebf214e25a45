/*
 * Feeds a list of dictionary brands to a RecyclerView. It uses an InterestBrandViewHolder for each
 * row and forwards taps to an InterestCreationClickListener.
 */
package app.major.studio.staff.screen.clients.interests.creation;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.Dictionaries;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class InterestBrandsAdapter extends BaseAdapter<InterestBrandViewHolder> {

    private final InterestCreationClickListener clickListener;
    private List<Dictionaries.Brand> items = new ArrayList<>();

    public InterestBrandsAdapter(InterestCreationClickListener clickListener) {

        this.clickListener = clickListener;
    }

    public void setBrands(List<Dictionaries.Brand> brands) {

        // Passing the list already held skips the full refresh; any other list, including null,
        // replaces it and redraws every row.
        if (brands == items) {
            return;
        }
        items = brands;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InterestBrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return InterestBrandViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull InterestBrandViewHolder holder, int position) {

        holder.bind(items.get(position));
        // The click reads the item at the position bound here. notifyDataSetChanged rebinds rows,
        // so the captured position is renewed whenever the list is replaced.
        holder.itemView.setOnClickListener(view ->
                clickListener.onBrandClick(items.get(position)));
    }

    @Override
    public long getItemId(int position) {

        // Stable ids come from the brand oid; a brand without one reports NO_ID.
        Long oid = items.get(position).getOid();
        return oid == null ? RecyclerView.NO_ID : oid;
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
