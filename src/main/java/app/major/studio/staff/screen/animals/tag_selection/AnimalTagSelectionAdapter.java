/*
 * Shows tag lookup results as rows and turns a tap on a row into one of two listener calls. An
 * attached tag reports its oid, and an unattached one reports its tag string so it can be
 * attached. The list passed in is held as given, so its order sets the positions.
 */
package app.major.studio.staff.screen.animals.tag_selection;

import android.view.ViewGroup;

import app.major.studio.api.response.AnimalTagAttached;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class AnimalTagSelectionAdapter extends BaseAdapter<AnimalTagSelectionViewHolder> {

    private final List<AnimalTagAttached> items;
    private final AnimalTagSelectionDialogFragment.AnimalTagSelectionListener clickListener;

    AnimalTagSelectionAdapter(List<AnimalTagAttached> items, AnimalTagSelectionDialogFragment.AnimalTagSelectionListener listener) {
        this.items = items;
        clickListener = listener;
    }

    @Override
    public AnimalTagSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return AnimalTagSelectionViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(AnimalTagSelectionViewHolder holder, int position) {
        AnimalTagAttached item = items.get(position);
        holder.bind(item);
        // The click handler is set again on every bind, so a recycled row reports the item it
        // shows now, not the one it first showed.
        holder.itemView.setOnClickListener(v -> {
            if (item.isAttached()) {
                clickListener.onTagSelected(item.getOid());
            } else {
                clickListener.onAttachTag(item.getTag());
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Stable ids are the tag string's hash, which matches setHasStableIds(true) in the dialog.
        return items.get(position).getTag().hashCode();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
