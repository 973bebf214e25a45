/*
 * Lists file categories, and each row holds its own grid of files. The click listener given here
 * is passed to every category holder and from there to each inner file adapter. The listener
 * contract that file cells report taps through is declared here too.
 */
package app.major.studio.staff.screen.lids.details.task.files;

import android.view.ViewGroup;

import app.major.studio.models.File;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class LidDetailsFilesCategoriesAdapter extends BaseAdapter<LidDetailsFilesCategoryViewHolder> {

    private List<LidFileCategory> items = new ArrayList<>();
    private final OnFileClickListener listener;

    public LidDetailsFilesCategoriesAdapter(OnFileClickListener listener) {
        this.listener = listener;
        // Ids are category oids, matching LidFileCategory's equality, which also rests on oid.
        setHasStableIds(true);
    }

    public void setItems(List<LidFileCategory> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so callers that change it bypass the adapter's change notifications.
     */
    public List<LidFileCategory> getItems() {
        return items;
    }

    @Override
    public LidDetailsFilesCategoryViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // The listener is given at creation, not at bind, because each category holder builds its
        // inner file adapter once in its constructor.
        return LidDetailsFilesCategoryViewHolder.create(parent, listener);
    }

    @Override
    public void onBindViewHolder(LidDetailsFilesCategoryViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Receives the tapped file and the cell that shows it.
     */
    public interface OnFileClickListener {
        void onFileClick(File file, LidDetailsFileViewHolder holder);
    }

}
