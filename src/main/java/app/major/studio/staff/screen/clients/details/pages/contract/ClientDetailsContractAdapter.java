/*
 * RecyclerView adapter for the contract page list. Each ClientInfoItem reports its own type, which
 * selects one of three view holders: common info, identity document or driving licence. The
 * matching bind call then casts the item to that model class. setInfo replaces the whole list and
 * redraws it.
 */
package app.major.studio.staff.screen.clients.details.pages.contract;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.ClientCommonInfo;
import app.major.studio.models.ClientDrivingLicense;
import app.major.studio.models.ClientIDDoc;
import app.major.studio.models.ClientInfoItem;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.screen.clients.details.pages.info.ClientCommonInfoViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ClientDetailsContractAdapter extends BaseAdapter {
    private List<ClientInfoItem> items = new ArrayList<>();

    /**
     * Keeps the caller's list reference, not a copy, and notifyDataSetChanged redraws every row. A
     * null list would make getItemCount throw.
     */
    public void setInfo(final List<ClientInfoItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public long getItemId(int position) {
        // The hash code, widened to long, is the stable id that the contract fragment enables.
        // Items with equal hash codes therefore share an id.
        return items.get(position).hashCode();
    }

    // View types: 0 - common info, 3 - identity document, 4 - driving licence
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch(viewType) {
            case ClientInfoItem.COMMON_ITEM: return ClientCommonInfoViewHolder.create(parent);
            case ClientInfoItem.IDDOC_ITEM: return ClientIDDocViewHolder.create(parent);
            case ClientInfoItem.DRIVING_LICENCE_ITEM: return ClientDrivingLicenceViewHolder.create(parent);

            // Any type other than the three handled ones is rejected, so every item in the list
            // must report one of them.
            default: throw new IllegalArgumentException("Illegal item type");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's view type came from the same item type in onCreateViewHolder, so each cast
        // normally matches the holder class. An item whose class disagrees with its reported type
        // would throw ClassCastException.
        switch(holder.getItemViewType()) {
            case ClientInfoItem.COMMON_ITEM: ((ClientCommonInfoViewHolder) holder).bind((ClientCommonInfo) items.get(position));
                break;
            case ClientInfoItem.IDDOC_ITEM: ((ClientIDDocViewHolder) holder).bind((ClientIDDoc) items.get(position));
                break;
            case ClientInfoItem.DRIVING_LICENCE_ITEM: ((ClientDrivingLicenceViewHolder) holder).bind((ClientDrivingLicense) items.get(position));
                break;
            default: throw new IllegalArgumentException("Illegal item type");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
