/*
 * Binds one medical-event row: it sets the title, wires the remove icon to the shared listener,
 * and fills an inner list of preparations. Holders are reused, so bind resets every piece of state
 * it touches.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.treatment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.MedicalEvent;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.base.RemoveItemListener;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class AnimalTreatmentEventViewHolder extends BaseViewHolder {

  @BindView(R.id.tvTitle)        TextView tvTitle;
  @BindView(R.id.ivRemoveEvent)  ImageView ivRemoveEvent;
  @BindView(R.id.recyclerView)   RecyclerView recyclerView;

  private TreatmentPreparationAdapter adapter;
  private FragmentManager childFragmentManager;

  private AnimalTreatmentEventViewHolder(View itemView) {
    super(itemView);
  }

  public static AnimalTreatmentEventViewHolder create(ViewGroup parent) {
    return new AnimalTreatmentEventViewHolder(generateView(parent, R.layout.item_animal_treatment_medical_event));
  }

  /**
   * Each bind stores the given FragmentManager on the holder, but the inner adapter keeps the one
   * it was created with.
   */
  public void bind(MedicalEvent item, RemoveItemListener removeItemListener, FragmentManager childFragmentManager) {
    this.childFragmentManager = childFragmentManager;

    // An empty name clears whatever title the reused view already shows.
    if (StringUtils.isNotEmpty(item.getName()))
      tvTitle.setText(item.getName());
    else tvTitle.setText("");

    // A second tap on a row being removed finds NO_POSITION and is ignored.
    if (removeItemListener != null)
      ivRemoveEvent.setOnClickListener((view) -> {
        if (getAdapterPosition() >= 0) {
          removeItemListener.onItemRemove(getAdapterPosition());
        }
      });

    // The inner adapter is created once per holder. When the holder is rebound to another event,
    // the same adapter gets that event's preparations.
    if (adapter == null)
      adapter = new TreatmentPreparationAdapter(item.getPreparations(), childFragmentManager);
    else adapter.setItems(item.getPreparations());

    // Vertical scrolling is turned off, so the inner list does not scroll on its own and moves
    // with the outer list. A new layout manager is set on every bind.
    recyclerView.setLayoutManager(new LinearLayoutManager(getHolderContext()) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    recyclerView.setAdapter(adapter);
  }
}
