/*
 * Shows found clients in a RecyclerView list. setClients replaces the whole list and redraws it,
 * while addClients appends a page and announces only the inserted range. Tapping a row passes that
 * row's client to the listener given in the constructor.
 */
package app.major.studio.staff.screen.clients.search;

import android.view.ViewGroup;

import app.major.studio.models.FoundClient;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClientsSearchResultsAdapter extends BaseAdapter <ClientSearchResultViewHolder> {

    private final OnFoundClientClickListener clickListener;

    private List< FoundClient > items = new ArrayList < > ();

    public ClientsSearchResultsAdapter(OnFoundClientClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setClients(List < FoundClient > items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The start index is the new count minus the added size. For example, 20 rows plus 10 added
     * gives a count of 30, so rows 20 to 29 are announced as inserted.
     */
    public void addClients(List < FoundClient > items) {
        this.items.addAll(items);
        notifyItemRangeInserted(getItemCount() - items.size(), items.size());
    }

    @Override
    public ClientSearchResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return ClientSearchResultViewHolder.create(viewGroup);
    }

    @Override
    public void onBindViewHolder(ClientSearchResultViewHolder clientSearchResultViewHolder, int i) {
        clientSearchResultViewHolder.bind(items.get(i));
        clientSearchResultViewHolder.itemView.setOnClickListener(v -> clickListener.onFoundClientClick(items.get(i)));
    }

    /**
     * The client's oid serves as the row id, which the stable ids turned on by the dialog rely on.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position)
                .getOid();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface OnFoundClientClickListener {

        void onFoundClientClick(FoundClient client);
    }

}
