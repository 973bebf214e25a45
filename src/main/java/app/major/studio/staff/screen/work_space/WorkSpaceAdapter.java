/*
 * RecyclerView adapter for the workspace menu. setWorkSpaceItems replaces the list and redraws
 * every row, while setCountItems writes counters into items matched by path and refreshes only
 * those rows. Taps on a row go to the listener given at construction.
 */
package app.major.studio.staff.screen.work_space;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.MenuItem;
import app.major.studio.models.WorkspaceCountItem;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkSpaceAdapter extends BaseAdapter<WorkSpaceItemViewHolder> {

    private final OnWorkSpaceItemClickListener clickListener;

    private List<MenuItem> items = new ArrayList<>();

    public WorkSpaceAdapter(OnWorkSpaceItemClickListener clickListener) {
        super();

        this.clickListener = clickListener;
    }

    public void setWorkSpaceItems(List<MenuItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setCountItems(List<WorkspaceCountItem> count) {
        List<Integer> changedItems = new ArrayList<>();
        // Count entries with an empty path are skipped. For the rest, the first menu item whose
        // path matches after trimming and ignoring case gets the count; for example, a count path
        // " Orders" updates a menu item with path "orders". Entries with no match are ignored, and
        // when two entries share a path the later one wins.
        for (WorkspaceCountItem item : count) {
            if (StringUtils.isEmpty(item.getPath())) {
                continue;
            }

            for (int index = 0; index < items.size(); index++) {
                MenuItem menuItem = items.get(index);
                if (!StringUtils.isEmpty(menuItem.getPath()) && item.getPath().trim().equalsIgnoreCase(menuItem.getPath().trim())) {
                    menuItem.setCount(item.getCount());
                    changedItems.add(index);
                    break;
                }
            }
        }

        // Notifications are sent after the loop, so only the matched rows are refreshed instead of
        // the whole list.
        for (int index : changedItems) {
            notifyItemChanged(index);
        }
    }

    @NonNull
    @Override
    public WorkSpaceItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return WorkSpaceItemViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkSpaceItemViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.itemView.setOnClickListener(v -> clickListener.onWorkSpaceItemClick(items.get(position)));
    }

    @Override
    public long getItemId(int position) {
        // Items without an id fall back to the base adapter's id for that position.
        Integer id = items.get(position).getId();
        return id != null ? id : super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnWorkSpaceItemClickListener {

        void onWorkSpaceItemClick(MenuItem item);

    }

}
