/*
 * Shows scan results as a sectioned list: a header, the animals whose tags are attached, then a
 * second header and the unattached tags. setAnimals splits the incoming list by isAttached, and
 * getItemCount, getItemViewType and onBindViewHolder all derive row positions from those two list
 * sizes, so they must agree on one layout. Taps on attached rows toggle a selection that is
 * reported to the listener, and taps on unattached rows ask the listener to attach that tag.
 */
package app.major.studio.staff.screen.animals.yard;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.api.response.AnimalTagAttached;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.base.BaseViewHolder;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class AnimalsYardResultsAdapter extends BaseAdapter<BaseViewHolder> {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder treats any value other than
     * header or attached as unattached.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ATTACHED = 1;
    private static final int TYPE_UNATTACHED = 2;

    private final OnYardAnimalClickListener clickListener;

    private List<AnimalTagAttached> attachedAnimals = new ArrayList<>();
    private List<AnimalTagAttached> unattachedAnimals = new ArrayList<>();

    /**
     * Holds adapter positions of selected attached rows, not list indices, so it is only
     * meaningful for the current data.
     */
    private ArrayList<Integer> selectedItemsPositions = new ArrayList<>();

    AnimalsYardResultsAdapter(OnYardAnimalClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setAnimals(List<AnimalTagAttached> animals) {
        attachedAnimals.clear();
        unattachedAnimals.clear();
        // Positions from the old data would point at different animals, so the selection is reset
        // together with both lists.
        selectedItemsPositions.clear();

        if (animals != null) {
            for (AnimalTagAttached animal : animals) {
                if (animal.isAttached()) {
                    attachedAnimals.add(animal);
                } else {
                    unattachedAnimals.add(animal);
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return AnimalsYardResultHeaderViewHolder.create(parent);
        } else if (viewType == TYPE_ATTACHED) {
            return AnimalsYardAttachedAnimalViewHolder.create(parent);
        } else {
            return AnimalsYardUnattachedAnimalViewHolder.create(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof AnimalsYardResultHeaderViewHolder) {
            // Position 0 names the attached section, or the unattached one when no animals are
            // attached; any later header is the unattached header.
            if (position == 0) {
                if (CollectionUtils.isEmpty(attachedAnimals)) {
                    ((AnimalsYardResultHeaderViewHolder) holder).bind("Непривязанные метки",
                            unattachedAnimals.size());
                } else {
                    ((AnimalsYardResultHeaderViewHolder) holder).bind("Найдено животных",
                            attachedAnimals.size());
                }
            } else {
                ((AnimalsYardResultHeaderViewHolder) holder).bind("Непривязанные метки",
                        unattachedAnimals.size());
            }
        } else if (holder instanceof AnimalsYardAttachedAnimalViewHolder) {
            // Attached rows follow the header at position 0, so position 1 maps to index 0.
            AnimalTagAttached item = attachedAnimals.get(position - 1);

            ((AnimalsYardAttachedAnimalViewHolder) holder).bind(item,
                    selectedItemsPositions.contains(position));

            // The lambda keeps the bind-time position and item, and it notifies the listener
            // before it updates the selection and redraws the row.
            holder.itemView.setOnClickListener(v -> {
                if (selectedItemsPositions.contains(position)) {
                    clickListener.onAnimalDeselected(item);
                    // The cast makes List.remove(Object) remove this value rather than the element
                    // at that index.
                    selectedItemsPositions.remove((Integer) position);
                } else {
                    clickListener.onAnimalSelected(item);
                    selectedItemsPositions.add(position);
                }
                notifyItemChanged(holder.getAdapterPosition());
            });
        } else if (holder instanceof AnimalsYardUnattachedAnimalViewHolder) {
            AnimalTagAttached item;
            // With 2 attached and 3 unattached, rows are 0 header, 1-2 attached, 3 header, 4-6
            // unattached, so row 4 maps to 4 - 2 - 2 = 0.
            if (CollectionUtils.isEmpty(attachedAnimals)) {
                item = unattachedAnimals.get(position - 1);
            } else {
                item = unattachedAnimals.get(position - attachedAnimals.size() - 2);
            }

            ((AnimalsYardUnattachedAnimalViewHolder) holder).bind(item);

            holder.itemView.setOnClickListener(v -> {
                clickListener.onAttachTag(item.getTag());
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            if (CollectionUtils.isEmpty(attachedAnimals)) {
                return TYPE_UNATTACHED;
            } else {
                // The row right after the attached animals is a header only when there are
                // unattached animals.
                if (position < attachedAnimals.size() + 1) {
                    return TYPE_ATTACHED;
                } else if (position == attachedAnimals.size() + 1
                        && !CollectionUtils.isEmpty(unattachedAnimals)) {
                    return TYPE_HEADER;
                } else {
                    return TYPE_UNATTACHED;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Each non-empty section adds one header plus its items; 2 attached and 3 unattached give
        // 3 + 4 = 7, and two empty lists give 0.
        int items = 0;
        if (!CollectionUtils.isEmpty(attachedAnimals)) {
            items += 1 + attachedAnimals.size();
        }
        if (!CollectionUtils.isEmpty(unattachedAnimals)) {
            items += 1 + unattachedAnimals.size();
        }
        return items;
    }

    /**
     * Clears positions only; the listener keeps its own selection and must reset it separately.
     */
    public void clearSelection() {
        selectedItemsPositions.clear();
        notifyDataSetChanged();
    }

    public interface OnYardAnimalClickListener {

        void onAnimalSelected(AnimalTagAttached animal);

        void onAnimalDeselected(AnimalTagAttached animal);

        void onAttachTag(String tag);
    }
}
