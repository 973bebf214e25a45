/*
 * Feeds a RecyclerView with commercial-offer responses. Each row is built by
 * InterestCommercialOffersViewHolder and filled from the item at its position, and tapping a row
 * hands that same item to the listener given at construction. setItems replaces the whole list and
 * redraws every row.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.commercial_offer;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.api.response.WebCoResponse;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;

public class InterestCommercialOffersAdapter extends BaseAdapter<InterestCommercialOffersViewHolder> {

    private ArrayList<WebCoResponse> items = new ArrayList<>();
    private OnItemClickListener clickListener;

    public InterestCommercialOffersAdapter(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Keeps the passed list object itself, so later changes the caller makes show up on the next
     * redraw; a null list gives zero rows through getItemCount.
     */
    public void setItems(ArrayList<WebCoResponse> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InterestCommercialOffersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return InterestCommercialOffersViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull InterestCommercialOffersViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.itemView.setOnClickListener(v -> clickListener.onClick(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface OnItemClickListener {
        void onClick(WebCoResponse offer);
    }
}
