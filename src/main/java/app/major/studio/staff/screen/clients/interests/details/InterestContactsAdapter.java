/*
 * Feeds a RecyclerView an optional client header followed by the interest's contacts. When a
 * client is set it takes position 0 and every contact moves one position down, so each
 * position-based method subtracts one before indexing items. setClient sends the matching insert,
 * change or remove for row 0 only. setContacts replaces the list and refreshes every row.
 */
package app.major.studio.staff.screen.clients.interests.details;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.InterestClient;
import app.major.studio.models.InterestContact;

import java.util.ArrayList;
import java.util.List;

public class InterestContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_CLIENT = 0;
    private static final int TYPE_CONTACT = 1;

    /**
     * Given to every contact row and called directly for row clicks here, so it must not be null.
     */
    private final ContactsClickListener clickListener;
    private List<InterestContact> items = new ArrayList<>();
    private InterestClient client = null;

    public InterestContactsAdapter(ContactsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setContacts(List<InterestContact> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setClient(InterestClient client) {
        // Only a non-null client equal to the current one is skipped; passing null still goes on,
        // so a removal is notified.
        if (client != null && client.equals(this.client)) {
            return;
        }

        boolean hadClient = hasClient();
        this.client = client;

        // Another client replacing the current one changes row 0. A client where there was none
        // inserts row 0 and shifts every contact down. Clearing an existing client removes row 0,
        // and null replacing null notifies nothing.
        if (hadClient && hasClient()) {
            notifyItemChanged(0);
        } else if (hasClient()) {
            notifyItemInserted(0);
        } else if (hadClient) {
            notifyItemRemoved(0);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CLIENT:
                return InterestClientViewHolder.create(parent);
            default:
                return InterestContactViewHolder.create(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InterestClientViewHolder && client != null) {
            ((InterestClientViewHolder) holder).bind(client);
            holder.itemView.setOnClickListener(v -> clickListener.onClientClick(client));
        } else if (holder instanceof InterestContactViewHolder) {
            ((InterestContactViewHolder) holder).bind(items.get(client == null ? position : position - 1), clickListener);
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time because rows may have moved since binding;
                // NO_POSITION means the row is being removed or not yet laid out, so the click is
                // dropped.
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                clickListener.onContactClick(items.get(client == null ? current : current - 1));
            });
        }
    }

    @Override
    public long getItemId(int position) {
        if (position == 0 && hasClient()) {
            // The client row reports -1, while contact rows report their own oid.
            return -1;
        }

        return items.get(client == null ? position : position - 1).getOid();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && client != null) {
            return TYPE_CLIENT;
        }

        return TYPE_CONTACT;
    }

    public boolean hasClient() {
        return client != null;
    }

    public List<InterestContact> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // The client header adds one row before the contacts.
        return hasClient() ? items.size() + 1 : items.size();
    }
}
