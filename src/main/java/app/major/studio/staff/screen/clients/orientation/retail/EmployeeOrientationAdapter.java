/*
 * Adapter that shows a list of employees and reports the employee behind a tapped row to the
 * listener given at construction. setEmployees swaps the list and redraws. Each bind fills a
 * holder from the current list and attaches a fresh click handler.
 */
package app.major.studio.staff.screen.clients.orientation.retail;

import android.view.ViewGroup;

import app.major.studio.models.Employee;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.screen.employees.EmployeeViewHolder;

import java.util.ArrayList;

public class EmployeeOrientationAdapter extends BaseAdapter<EmployeeViewHolder> {

    private ArrayList<Employee> items = new ArrayList<>();
    private final EmployeeOrientationAdapter.OnSelectedEmployeeListener clickListener;

    EmployeeOrientationAdapter(EmployeeOrientationAdapter.OnSelectedEmployeeListener listener) {
        this.clickListener = listener;
    }

    /**
     * The list is kept by reference, not copied. Passing the same instance again returns early, so
     * in-place changes to that list are not redrawn by this call.
     */
    void setEmployees(ArrayList<Employee> items) {
        if (items == this.items) {
            return;
        }

        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return EmployeeViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, int position) {
        holder.bind(items.get(position), false);
        // The click handler is set again on every bind, so a reused holder reports the employee of
        // the row it now shows.
        holder.itemView.setOnClickListener(e -> clickListener.onEmployeeSelected(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnSelectedEmployeeListener {
        void onEmployeeSelected(Employee item);
    }
}
