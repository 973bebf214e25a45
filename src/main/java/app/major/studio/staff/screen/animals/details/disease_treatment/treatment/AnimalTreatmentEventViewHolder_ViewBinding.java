/*
 * Looks up the row's title, remove icon and inner list inside the given view, and stores them in
 * the holder's fields. Each lookup throws if the id is missing or has another type. The unbind
 * method nulls the three fields, and there are no listeners to detach.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.treatment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalTreatmentEventViewHolder_ViewBinding implements Unbinder {

  private AnimalTreatmentEventViewHolder target;

  public AnimalTreatmentEventViewHolder_ViewBinding(AnimalTreatmentEventViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRemoveEvent = Utils.findRequiredViewAsType(source, R.id.ivRemoveEvent, "field 'ivRemoveEvent'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnimalTreatmentEventViewHolder target = this.target;
    // A second unbind throws, because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRemoveEvent = null;
    target.recyclerView = null;
  }
}
