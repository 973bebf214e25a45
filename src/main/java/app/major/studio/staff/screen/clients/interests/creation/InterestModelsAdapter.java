/*
 * Gives a list of car models to InterestModelViewHolder rows and reports the model of a tapped row
 * to the click listener.
 */
package app.major.studio.staff.screen.clients.interests.creation;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.CarModel;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class InterestModelsAdapter extends BaseAdapter<InterestModelViewHolder> {
  /**
   * Starts as an empty list; setModels replaces it by reference and does not copy it.
   */
  private List<CarModel> items = new ArrayList<>();
  private final InterestCreationClickListener clickListener;

  public InterestModelsAdapter(InterestCreationClickListener clickListener) {
    this.clickListener = clickListener;
  }

  public void setModels(List<CarModel> items) {
    // Passing the same list instance returns early, so in-place changes to that list are not
    // redrawn by calling setModels again.
    if (items == this.items) return;
    this.items = items;
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public InterestModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return InterestModelViewHolder.create(parent);
  }

  @Override
  public void onBindViewHolder(@NonNull InterestModelViewHolder holder, int position) {
    holder.bind(items.get(position));
    // The lambda reads the item at the bound position at the moment of the tap.
    holder.itemView.setOnClickListener(v -> clickListener.onModelClick(items.get(position)));
  }

  public void clear() {
    // Empties the stored list in place, and that list is the one last passed to setModels.
    items.clear();
    notifyDataSetChanged();
  }

  @Override
  public long getItemId(int position) {
    // The model's oid serves as the row id.
    return items.get(position).getOid();
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows.
    return items == null ? 0 : items.size();
  }
}
