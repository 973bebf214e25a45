/*
 * Supplies rows of found clients to the results RecyclerView. ListAdapter keeps the current list
 * and diffs each submitted list with DIFF_CALLBACK. The adapter creates holders from the item
 * layout with the two click listeners it was given, and binds each holder with its client and that
 * client's isMain flag.
 */
package app.major.studio.staff.screen.clients.filter.results;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.major.studio.models.FoundClient;
import app.major.studio.staff.R;

public class ClientFilterResultsAdapter extends ListAdapter<FoundClient, ClientFilterResultViewHolder> {

    private LayoutInflater inflater;
    private ClientClickedListener clientClickedListener;
    private ClientWantsClickedListener clientWantsClickedListener;

    public static DiffUtil.ItemCallback<FoundClient> DIFF_CALLBACK = new DiffUtil.ItemCallback<FoundClient>() {
        @Override
        public boolean areItemsTheSame(@NonNull FoundClient oldItem, @NonNull FoundClient newItem) {
            // Rows are matched by client id, so a client that moves within a new list is treated
            // as the same item and keeps its row. getClientId must not return null for any item.
            return oldItem.getClientId().equals(newItem.getClientId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull FoundClient oldItem, @NonNull FoundClient newItem) {
            return true;
        }
    };


    public ClientFilterResultsAdapter(Context context, ClientClickedListener clientClickedListener,
                                      ClientWantsClickedListener clientWantsClickedListener) {
        super(DIFF_CALLBACK);
        inflater = LayoutInflater.from(context);
        this.clientClickedListener = clientClickedListener;
        this.clientWantsClickedListener = clientWantsClickedListener;
    }

    @NonNull
    @Override
    public ClientFilterResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the item layout's layout params are applied.
        return new ClientFilterResultViewHolder(inflater.inflate(R.layout.item_client_filter_results_client, parent, false),
                clientClickedListener, clientWantsClickedListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ClientFilterResultViewHolder holder, int position) {
        final FoundClient client = getItem(position);
        // The second argument decides whether the owner label is shown.
        holder.bind(client, client.isMain());
    }

    public interface ClientClickedListener {
        void onClick(FoundClient client);
    }

    public interface ClientWantsClickedListener {
        void onClick(FoundClient client);
    }


}
