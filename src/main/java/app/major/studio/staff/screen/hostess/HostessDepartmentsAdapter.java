/*
 * Lists hostess departments, binding each one to a HostessDepartmentViewHolder and passing taps on
 * a row to the listener's onDepartmentClick.
 */
package app.major.studio.staff.screen.hostess;

import android.view.ViewGroup;

import app.major.studio.models.HostessDepartment;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class HostessDepartmentsAdapter extends BaseAdapter<HostessDepartmentViewHolder> {

    private final HostessClickListener clickListener;

    private List<HostessDepartment> items = new ArrayList<>();

    public HostessDepartmentsAdapter(HostessClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setDepartments(List<HostessDepartment> newItems) {
        // Only a different list object triggers a redraw. Changes made inside the same list object
        // do not refresh the rows on their own.
        if (newItems == items) return;
        items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public HostessDepartmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return HostessDepartmentViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(HostessDepartmentViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The listener looks up the department by the position captured at bind time, not the
        // holder's current position.
        holder.itemView.setOnClickListener(v -> clickListener.onDepartmentClick(items.get(position)));
    }

    @Override
    public long getItemId(int position) {
        // The item id is the department's oid, unboxed to a long.
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
