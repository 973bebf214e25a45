/*
 * Abstract base for single-type expandable list adapters, typed to the library's group and child
 * holders. It only passes the group list on to the library constructor.
 */
package app.major.studio.staff.base;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class BaseExpandableAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder> extends ExpandableRecyclerViewAdapter<GVH, CVH> {

    protected BaseExpandableAdapter(List<? extends ExpandableGroup> groups) {
        super(groups);
    }

}
