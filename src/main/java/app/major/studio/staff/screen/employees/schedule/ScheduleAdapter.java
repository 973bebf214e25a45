/*
 * Feeds a RecyclerView with one row per EmployeeScheduleDay. setMonth swaps in the whole list and
 * rebinds every row, and each row is bound with the same "today" string fixed at construction,
 * which ScheduleViewHolder uses to highlight the current day.
 */
package app.major.studio.staff.screen.employees.schedule;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.EmployeeScheduleDay;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class ScheduleAdapter extends BaseAdapter<ScheduleViewHolder> {
    private List<EmployeeScheduleDay> month;
    private final String today;

    public ScheduleAdapter(String today) {
        this.today = today;
    }

    public void setMonth(List<EmployeeScheduleDay> month) {
        this.month = month;
        notifyDataSetChanged();
    }

    @Override
    public ScheduleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ScheduleViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleViewHolder holder, int position) {
        holder.bind(month.get(position), today);
    }

    @Override
    public long getItemId(int position) {
        // The day object's hashCode serves as the row id, which RecyclerView treats as stable once
        // setHasStableIds(true) is on.
        return month.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        // A null list, before the first setMonth, counts as zero rows.
        return month == null ? 0 : month.size();
    }
}
