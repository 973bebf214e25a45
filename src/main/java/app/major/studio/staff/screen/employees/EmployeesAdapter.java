/*
 * Feeds a list of Employee objects to EmployeeViewHolder rows: setEmployees replaces the list,
 * addEmployees appends to it, and each bind passes the shared showOnlyPositionTag flag and sends
 * row clicks to the listener.
 */
package app.major.studio.staff.screen.employees;

import android.view.ViewGroup;

import app.major.studio.models.Employee;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmployeesAdapter extends BaseAdapter<EmployeeViewHolder> {

    private List<Employee> items = new ArrayList<>();

    private boolean showOnlyPositionTag;

    private final OnEmployeeClickListener clickListener;

    public EmployeesAdapter(OnEmployeeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A null list is ignored, keeping the current list and flag; otherwise the given list itself
     * is held rather than a copy, and all rows are redrawn.
     */
    public void setEmployees(List<Employee> items, boolean showOnlyPositionTag) {
        if (items == null) {
            return;
        }
        this.items = items;
        this.showOnlyPositionTag = showOnlyPositionTag;
        notifyDataSetChanged();
    }

    /**
     * Appends into the held list, which after setEmployees is the caller's own list; the new flag
     * applies to every row, including earlier ones.
     */
    public void addEmployees(List<Employee> items, boolean showOnlyPositionTag) {
        if (items == null) {
            return;
        }
        this.items.addAll(items);
        this.showOnlyPositionTag = showOnlyPositionTag;
        notifyDataSetChanged();
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return EmployeeViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, int position) {
        holder.bind(items.get(position), showOnlyPositionTag);
        // position is captured when the row is bound, and the click looks up items at that
        // position when it fires.
        holder.itemView.setOnClickListener(v -> {
            clickListener.onEmployeeClick(items.get(position));
        });
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is the oid of its employee.
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnEmployeeClickListener {

        void onEmployeeClick(Employee employee);

    }

}
