/*
 * Abstract base for expandable list adapters with several row types, typed to the library's group
 * and child holders. It only passes the group list on to the library constructor.
 */
package app.major.studio.staff.base;

import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class BaseMultiTypeExpandableAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder> extends MultiTypeExpandableRecyclerViewAdapter<GVH, CVH> {

    public BaseMultiTypeExpandableAdapter(List<? extends ExpandableGroup> groups) {
        super(groups);
    }
}
