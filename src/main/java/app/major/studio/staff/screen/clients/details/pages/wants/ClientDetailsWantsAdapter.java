/*
 * Shows a client's wants as a list whose position 0 is a header and whose later rows map to
 * currentItems at index position - 1. setWants splits the incoming list into all wants and open
 * ones, tells the listener whether any open want exists, and picks the visible list from
 * showClosed. Clicking the header flips that filter. Clicking a row toggles its expansion.
 * expandedItems holds indexes into the visible list, so it is cleared or pruned whenever that list
 * changes.
 */
package app.major.studio.staff.screen.clients.details.pages.wants;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.major.studio.models.ClientWant;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ClientDetailsWantsAdapter extends BaseAdapter<BaseViewHolder> {


    private final ClientDetailsWantsClickListener clickListener;
    private IsHaveOpenedWantsListener isHaveOpenedWantsListener;
    private final FragmentManager fm;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_WANT = 1;

    public ClientDetailsWantsAdapter(ClientDetailsWantsClickListener clickListener, FragmentManager fm
            , IsHaveOpenedWantsListener isHaveOpenedWantsListener) {

        this.clickListener = clickListener;
        this.isHaveOpenedWantsListener = isHaveOpenedWantsListener;
        this.fm = fm;

    }

    /**
     * allItems keeps the caller's list by reference, and currentItems always points at allItems or
     * openedItems rather than at a copy.
     */
    private List<ClientWant> allItems = new ArrayList<>();
    private List<ClientWant> openedItems = new ArrayList<>();
    private List<ClientWant> currentItems = new ArrayList<>();
    private boolean showClosed = false;
    private List<Integer> expandedItems = new ArrayList<>();

    public void setWants(List<ClientWant> wants) {
        // Passing the same list instance again returns at once, so changes made inside that same
        // list object are not applied by this call.
        if (this.allItems == wants)
            return;
        this.allItems = wants;
        // Snapshot taken before currentItems is replaced so the prune below can compare by index;
        // old [A,B,C] and new [A,C] keep index 0, drop 1 (B vs C) and drop 2 (out of range).
        List<ClientWant> oldItems = new ArrayList<>(currentItems);
        openedItems.clear();
        for (ClientWant clientWant : wants) {
            // A want whose closed flag is null counts as open.
            if (clientWant.getClosed() == null || !clientWant.getClosed())
                openedItems.add(clientWant);
        }
        // Fired on every accepted call, even when closed wants are shown.
        isHaveOpenedWantsListener.isHaveOpenedWants(openedItems.size() > 0);
        currentItems = showClosed ? allItems : openedItems;
        // A row stays expanded only where the new list holds the same want.
        expandedItems.removeIf(i -> i >= oldItems.size() || i >= currentItems.size()
                || !Objects.equals(oldItems.get(i).getOid(), currentItems.get(i).getOid()));
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER)
            return ClientWantsHeaderViewHolder.create(parent);
        else
            return ClientWantViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The header shows the current filter; toggling it swaps the visible list, and expansion
        // is cleared because the old indexes point into the other list.
        if (holder instanceof ClientWantsHeaderViewHolder) {
            ((ClientWantsHeaderViewHolder) holder).bind(showClosed);
            holder.itemView.setOnClickListener((v) -> {
                showClosed = !showClosed;
                currentItems = showClosed ? allItems : openedItems;
                expandedItems.clear();
                notifyDataSetChanged();
            });
        } else if (holder instanceof ClientWantViewHolder) {
            ((ClientWantViewHolder) holder).bind(currentItems.get(position - 1), expandedItems.contains(position - 1), fm, clickListener);
            holder.itemView.setOnClickListener((v) -> {
                if (expandedItems.contains(position - 1)) {
                    // The cast makes remove drop the matching value instead of the element at that
                    // index.
                    expandedItems.remove((Integer) (position - 1));
                } else {
                    expandedItems.add((position - 1));
                }
                notifyItemChanged(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty or null list still shows one row.
        return currentItems != null ? currentItems.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0)

            return TYPE_HEADER;
        else
            return TYPE_WANT;
    }

    /**
     * Parcelable so it can be stored in fragment arguments with putParcelable.
     */
    public interface IsHaveOpenedWantsListener extends Parcelable {
        void isHaveOpenedWants(boolean isHave);
    }

}
