/*
 * Adapts a list of client want interests. Each row is bound by ClientWantInterestViewHolder and,
 * when tapped, reports the interest's oid to the click listener. Taps are ignored when the adapter
 * has no listener or when the interest has no oid.
 */
package app.major.studio.staff.screen.clients.details.pages.wants.interests;

import android.view.ViewGroup;

import app.major.studio.models.ClientWant;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.screen.clients.details.pages.wants.ClientDetailsWantsClickListener;

import java.util.List;

public class ClientWantInterestAdapter extends BaseAdapter<ClientWantInterestViewHolder> {
    private final List<ClientWant.Interest> items;
    private final ClientDetailsWantsClickListener clickListener;

    public ClientWantInterestAdapter(List<ClientWant.Interest> items ,
                                     ClientDetailsWantsClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public ClientWantInterestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ClientWantInterestViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(ClientWantInterestViewHolder holder, int position) {
        holder.bind(this.items.get(position));
        // The click listener is set again on every bind and replaces the one from the row's
        // previous item. The lambda captures the position passed in here and looks the item up
        // again at tap time.
        holder.itemView.setOnClickListener(v -> {
            if (this.clickListener != null && this.items.get(position).getOid() != null) {
                clickListener.onInterestClick(items.get(position).getOid());
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return this.items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return this.items == null ? 0 : this.items.size();
    }
}
