/*
 * Adapter for the preparations chosen for a treatment, with one
 * AnimalTreatmentPreparationViewHolder per PreparationModel. Rows report removals back through
 * onItemRemove. A tap on a row opens AnimalCountPreparationDialogFragment, which returns the
 * edited count to onClickAddPreparation. The adapter keeps the list reference it is given, so
 * removals and count changes happen in that list.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.treatment;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.major.studio.models.PreparationModel;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.base.RemoveItemListener;
import app.major.studio.staff.screen.animals.details.farm_event.AnimalCountPreparationDialogFragment;
import app.major.studio.staff.screen.animals.details.farm_event.OnClickAddPreparation;

import java.util.ArrayList;

public class TreatmentPreparationAdapter extends BaseAdapter<AnimalTreatmentPreparationViewHolder>
    implements RemoveItemListener, OnClickAddPreparation {
    private ArrayList<PreparationModel> items;
    private FragmentManager childFragmentManager;

    public TreatmentPreparationAdapter(final ArrayList<PreparationModel> items,
                                       FragmentManager childFragmentManager) {
        this.items = items;
        this.childFragmentManager = childFragmentManager;
    }

    public void setItems(final ArrayList<PreparationModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AnimalTreatmentPreparationViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                   int viewType) {
        return AnimalTreatmentPreparationViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AnimalTreatmentPreparationViewHolder holder,
                                 int position) {
        // Passing this as the RemoveItemListener lets the holder ask for its own removal by
        // position.
        holder.bind(items.get(position), this);

        // The click listener captures position at bind time, so structural changes call
        // notifyDataSetChanged to rebind every row with its current index.
        holder.itemView.setOnClickListener(v -> {
            AnimalCountPreparationDialogFragment animalCountPreparationDialogFragment =
                AnimalCountPreparationDialogFragment.newInstance(items.get(position), null);
            animalCountPreparationDialogFragment.setListener(this);
            animalCountPreparationDialogFragment
                .show(childFragmentManager, "set_count_preparation");
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onItemRemove(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public void onClickAddPreparation(final PreparationModel item) {
        // indexOf matches by equals; the matching element in the list takes the new count and only
        // its row is redrawn. An item not in the list gives index -1, and get then throws an
        // IndexOutOfBoundsException.
        items.get(items.indexOf(item)).setArticleCount(item.getArticleCount());
        notifyItemChanged(items.indexOf(item));
    }
}
