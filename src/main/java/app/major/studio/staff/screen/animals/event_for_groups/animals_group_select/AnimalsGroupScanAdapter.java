/*
 * Adapter for the list of animals picked for a group event. Each row holder receives the shared
 * listener, which also hears about rejected duplicates. Additions and removals send item-level
 * notifications, while setItems refreshes the whole list. The fragment reads the rows back through
 * getItems and getAnimalsOids.
 */
package app.major.studio.staff.screen.animals.event_for_groups.animals_group_select;

import android.view.ViewGroup;

import app.major.studio.models.animals.AnimalByCode;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AnimalsGroupScanAdapter extends BaseAdapter<AnimalsGroupScanViewHolder> {

    private List<AnimalByCode> items = new ArrayList<>();
    private final AnimalClickListener listener;

    public AnimalsGroupScanAdapter(AnimalClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list itself rather than a copy, so later addItem and onRemoveAnimal calls
     * change the caller's list.
     */
    public void setItems(List<AnimalByCode> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItem(AnimalByCode item) {
        // Duplicates are found with AnimalByCode.equals. A duplicate leaves the list unchanged and
        // is reported to the listener instead.
        if (items.contains(item)) {
            listener.onAnimalAlreadyAdded(item);

            return;
        }
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void onRemoveAnimal(AnimalByCode animal) {
        // indexOf also uses equals, so only the first equal element is removed. An animal not in
        // the list is ignored.
        int index = items.indexOf(animal);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    @Override
    public AnimalsGroupScanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return AnimalsGroupScanViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(AnimalsGroupScanViewHolder holder, int position) {
        holder.bind(items.get(position), listener);
    }

    @Override
    public long getItemId(int position) {
        // Ids are identity hashes: AnimalByCode.hashCode is the same for every animal, and stable
        // ids must be unique.
        return System.identityHashCode(items.get(position));
    }

    /**
     * Animals without an oid, such as unresolved scanned tags, are skipped. For example, oids 5,
     * null and 7 pass [5, 7] to StringUtils.
     */
    public String getAnimalsOids() {
        ArrayList<Long> oids = new ArrayList<>();
        for (AnimalByCode animal : items)
            if (animal.getOid() != null)
                oids.add(animal.getOid());

        return StringUtils.arrayListOidsToString(oids);
    }

    public List<AnimalByCode> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface AnimalClickListener {
        void onRemoveAnimal(AnimalByCode animal);

        void onAnimalAlreadyAdded(AnimalByCode animal);

        void onAttachAnimal(AnimalByCode animalByCode);
    }
}
