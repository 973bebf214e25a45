/*
 * Adapts a list of TreatmentVisualModel rows, creating holders through
 * CreateDiseaseViewHolder.create and binding each row with the one shared remove listener. The
 * list is held by reference: setItems adopts the caller's list, getItems returns it, and
 * removeItem changes it in place before notifying the single removed position.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.create_disease;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.TreatmentVisualModel;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CreateDiseaseAdapter extends BaseAdapter<CreateDiseaseViewHolder> {

    private List<TreatmentVisualModel> items = new ArrayList<>();
    private OnRemoveTreatmentListener listener;

    public CreateDiseaseAdapter(OnRemoveTreatmentListener listener) {
        this.listener = listener;
    }

    public void setItems(List<TreatmentVisualModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void removeItem(int index) {
        items.remove(index);
        notifyItemRemoved(index);
    }

    public void clear() {
        // A fresh list is assigned instead of clearing the current one, so a list earlier passed
        // to setItems or taken from getItems keeps its contents.
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<TreatmentVisualModel> getItems() {
        return items;
    }

    @NonNull
    @Override
    public CreateDiseaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CreateDiseaseViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CreateDiseaseViewHolder holder, int position) {
        holder.bind(items.get(position), listener);
    }

    @Override
    public int getItemCount() {
        // A null list set through setItems counts as empty.
        return items == null ? 0 : items.size();
    }
}
