/*
 * Adapts a list of client want fields for a list view. Each row is made by
 * ClientWantFieldViewHolder.create and filled through its bind method, and the field's oid serves
 * as the item id.
 */
package app.major.studio.staff.screen.clients.details.pages.wants.fields;

import android.view.ViewGroup;

import app.major.studio.models.ClientWant;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class ClientWantFieldsAdapter extends BaseAdapter<ClientWantFieldViewHolder> {
    /**
     * The list is held by reference, not copied, so later changes to it show up in the adapter. A
     * null list gives a count of zero.
     */
    private final List<ClientWant.Field> items;


    public ClientWantFieldsAdapter(List<ClientWant.Field> items) {
        this.items = items;
    }


    @Override
    public ClientWantFieldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ClientWantFieldViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(ClientWantFieldViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
