/*
 * Links the five view fields of CreateDiseaseViewHolder to the views in a row and clears them
 * again on unbind.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.create_disease;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CreateDiseaseViewHolder_ViewBinding implements Unbinder {
  private CreateDiseaseViewHolder target;

  public CreateDiseaseViewHolder_ViewBinding(CreateDiseaseViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the row view or has a different view type, so
    // the layout must hold all five ids.
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tvNotes, "field 'tvNotes'", TextView.class);
    target.tvPrognosis = Utils.findRequiredViewAsType(source, R.id.tvPrognosis, "field 'tvPrognosis'", TextView.class);
    target.llEvents = Utils.findRequiredViewAsType(source, R.id.llEvents, "field 'llEvents'", LinearLayout.class);
    target.tvEventsTitle = Utils.findRequiredViewAsType(source, R.id.tvEventsTitle, "field 'tvEventsTitle'", TextView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.ivRemove, "field 'ivRemove'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreateDiseaseViewHolder target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.tvNotes = null;
    target.tvPrognosis = null;
    target.llEvents = null;
    target.tvEventsTitle = null;
    target.ivRemove = null;
  }
}
