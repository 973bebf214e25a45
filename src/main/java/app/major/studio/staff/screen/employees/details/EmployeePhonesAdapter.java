/*
 * Lists an employee's phone numbers. Each holder gets its item together with the shared click
 * listener, which it wires to its buttons. setPhones swaps in a new list and redraws everything.
 */
package app.major.studio.staff.screen.employees.details;

import android.view.ViewGroup;

import app.major.studio.models.EmployeePhone;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmployeePhonesAdapter extends BaseAdapter<EmployeePhoneViewHolder> {
    private List<EmployeePhone> items = new ArrayList<>();
    private final OnPhoneClickListener onPhoneClickListener;

    /**
     * Call taps receive the number with any extension appended; SMS and WhatsApp taps receive the
     * bare number.
     */
    public interface OnPhoneClickListener {
        void onCallClick(String val);

        void onWhatsappClick(String val);

        void onSmsClick(String val);
    }

    public EmployeePhonesAdapter(OnPhoneClickListener onPhoneClickListener) {
        this.onPhoneClickListener = onPhoneClickListener;
    }

    /**
     * The list is kept by reference without a copy; a null list would make getItemCount throw.
     */
    public void setPhones(List<EmployeePhone> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public EmployeePhoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return EmployeePhoneViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(EmployeePhoneViewHolder holder, int position) {
        EmployeePhone item = items.get(position);
        holder.bind(item, onPhoneClickListener);
    }

    @Override
    public long getItemId(int position) {
        // The id relies on EmployeePhone.hashCode, so items with equal hashes share an id.
        return items.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
