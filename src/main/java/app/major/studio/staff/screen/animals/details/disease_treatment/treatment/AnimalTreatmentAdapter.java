/*
 * Holds the list of medical events shown as rows, and hands each row to
 * AnimalTreatmentEventViewHolder together with the shared remove listener and child
 * FragmentManager. Callers can replace the whole list, append an event with its preparations, or
 * file preparations under events that have no oid.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.treatment;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.major.studio.models.MedicalEvent;
import app.major.studio.models.PreparationModel;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.base.RemoveItemListener;

import java.util.ArrayList;
import java.util.List;

public class AnimalTreatmentAdapter extends BaseAdapter<AnimalTreatmentEventViewHolder> {

  /**
   * setItems stores the caller's list itself, not a copy, so getItems and the caller share one
   * list.
   */
  private List<MedicalEvent> items = new ArrayList<>();
  private FragmentManager childFragmentManager;
  private final RemoveItemListener removeListener;

  public AnimalTreatmentAdapter(RemoveItemListener removeItemListener, FragmentManager childFragmentManager) {
    this.removeListener = removeItemListener;
    this.childFragmentManager = childFragmentManager;
  }

  public void setItems(List<MedicalEvent> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  public void addArticlesWithEvent(MedicalEvent model, ArrayList<PreparationModel> preparations) {

    model.setPreparations(preparations);
    items.add(model);
    notifyDataSetChanged();
  }

  /**
   * Every event whose oid is null receives the preparations. If no such event exists, a new one is
   * appended with a fixed title. For example, from [A(oid 5)] the first call appends B(null oid),
   * and a second call adds to B.
   */
  public void addPreparationWithoutEvent(ArrayList<PreparationModel> preparations) {

    boolean exist = false;
    for (MedicalEvent model : items) {
      if (model.getOid() == null) {
        exist = true;
        model.addPreparations(preparations);
      }
    }

    if (items.isEmpty() || !exist) {
      items.add(new MedicalEvent("Препараты без мероприятия", preparations));
    }
    notifyDataSetChanged();
  }

  /**
   * The position must be in range, or the remove throws. Only that row is animated out; the rest
   * are not rebound.
   */
  public void removeItem(int position) {
    items.remove(position);
    notifyItemRemoved(position);
  }

  public List<MedicalEvent> getItems() {
    return items;
  }

  @Override
  public AnimalTreatmentEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return AnimalTreatmentEventViewHolder.create(parent);
  }

  @Override
  public void onBindViewHolder(AnimalTreatmentEventViewHolder holder, int position) {
    holder.bind(items.get(position), removeListener, childFragmentManager);
  }

  @Override
  public int getItemCount() {
    return items == null
        ? 0
        : items.size();
  }
}
