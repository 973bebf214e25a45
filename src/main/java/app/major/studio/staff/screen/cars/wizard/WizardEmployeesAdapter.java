/*
 * Keeps an ordered in-memory list of Employee objects and shows one row per entry, handing every
 * bound holder the same remove listener. Each add or remove redraws the whole list, and
 * getEmployeesOid turns the current rows into their ids.
 */
package app.major.studio.staff.screen.cars.wizard;

import android.view.ViewGroup;

import app.major.studio.models.Employee;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class WizardEmployeesAdapter extends BaseAdapter<WizardEmployeeViewHolder> {

    private final OnEmployeeRemoveClickListener clickListener;
    /**
     * Not final because refresh swaps in a new empty list instead of clearing the old one.
     */
    private List<Employee> items;

    public WizardEmployeesAdapter(OnEmployeeRemoveClickListener clickListener) {
        this.items = new ArrayList<>();
        this.clickListener = clickListener;
    }

    public void refresh() {
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Nothing stops the same employee being added twice, so it can then appear in two rows.
     */
    public void addEmployee(Employee employee) {
        if (items == null) return;
        items.add(employee);
        notifyDataSetChanged();
    }

    /**
     * Matching uses Employee.equals, and only the first equal entry is removed. An employee not in
     * the list leaves it unchanged and triggers no redraw.
     */
    public void removeEmployee(Employee employee) {
        int index = items.indexOf(employee);

        if (index < 0) return;
        items.remove(employee);
        notifyDataSetChanged();
    }

    /**
     * Builds a new list in row order on each call, so a duplicated employee gives its oid twice.
     */
    public List<Long> getEmployeesOid() {
        List<Long> oid = new ArrayList<>();

        for (Employee employee : items) {
            oid.add(employee.getOid());
        }
        return oid;
    }

    @Override
    public WizardEmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return WizardEmployeeViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(WizardEmployeeViewHolder holder, int position) {
        holder.bind(items.get(position), clickListener);
    }

    /**
     * The row id is the employee's oid, not its position.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnEmployeeRemoveClickListener {
        void onEmployeeRemoveClick(Employee item);
    }
}
