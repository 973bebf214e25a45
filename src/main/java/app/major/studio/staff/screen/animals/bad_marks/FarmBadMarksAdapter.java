/*
 * Adapter that shows FarmBadMark items through FarmBadMarkViewHolder. It keeps the caller's list
 * by reference, so later changes to that list are what it counts and binds.
 */
package app.major.studio.staff.screen.animals.bad_marks;

import android.view.ViewGroup;

import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.models.FarmBadMark;

import java.util.List;

public class FarmBadMarksAdapter extends BaseAdapter<FarmBadMarkViewHolder> {

    private final List<FarmBadMark> items;

    public FarmBadMarksAdapter(List<FarmBadMark> items) {
        this.items = items;
        // setHasStableIds may only be called before an observer is registered, which the
        // constructor guarantees.
        setHasStableIds(true);
    }

    @Override
    public FarmBadMarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FarmBadMarkViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(FarmBadMarkViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no position is ever bound.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the mark text's hashCode, so an item keeps its id when only its status
        // changes.
        return items.get(position).getMark().hashCode();
    }
}
