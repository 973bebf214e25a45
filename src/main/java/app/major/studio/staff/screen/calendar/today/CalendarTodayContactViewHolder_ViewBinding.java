/*
 * Attaches each view field of a CalendarTodayContactViewHolder to the matching view inside a row
 * layout, and detaches them again. The constructor looks up every id under the given source view,
 * checks its type and writes it straight into the holder's fields, so the holder can use them as
 * soon as construction returns. unbind later nulls the same fields and forgets the holder, and it
 * may run only once per binding.
 */
package app.major.studio.staff.screen.calendar.today;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;

public class CalendarTodayContactViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private CalendarTodayContactViewHolder target;

  /**
   * Source must be the root of an inflated row that contains every id listed below. Each lookup
   * throws if its id is absent or the view has another type, so a layout change that drops or
   * retypes a view fails here rather than later in bind.
   */
  public CalendarTodayContactViewHolder_ViewBinding(CalendarTodayContactViewHolder target,
      View source) {
    this.target = target;

    // Each call searches the tree under source by id and casts the view to the given class; the
    // quoted field name is used only in the error message.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tvClientName, "field 'tvClientName'", TextView.class);
    target.tvInterestTitle = Utils.findRequiredViewAsType(source, R.id.tvInterestTitle, "field 'tvInterestTitle'", TextView.class);
    target.ivContactType = Utils.findRequiredViewAsType(source, R.id.ivContactType, "field 'ivContactType'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tvNotes, "field 'tvNotes'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // The author and performer groups each bind a ConstraintLayout container plus an avatar
    // ImageView and a name TextView.
    target.clAuthor = Utils.findRequiredViewAsType(source, R.id.clAuthor, "field 'clAuthor'", ConstraintLayout.class);
    target.ivAvatarAuthor = Utils.findRequiredViewAsType(source, R.id.ivAvatarAuthor, "field 'ivAvatarAuthor'", ImageView.class);
    target.tvEmployeeAuthorName = Utils.findRequiredViewAsType(source, R.id.tvEmployeeAuthorName, "field 'tvEmployeeAuthorName'", TextView.class);
    target.clPerformer = Utils.findRequiredViewAsType(source, R.id.clPerformer, "field 'clPerformer'", ConstraintLayout.class);
    target.ivAvatarPerformer = Utils.findRequiredViewAsType(source, R.id.ivAvatarPerformer, "field 'ivAvatarPerformer'", ImageView.class);
    target.tvEmployeePerformerName = Utils.findRequiredViewAsType(source, R.id.tvEmployeePerformerName, "field 'tvEmployeePerformerName'", TextView.class);
    target.ivPurposeIcon = Utils.findRequiredViewAsType(source, R.id.ivPurposeIcon, "field 'ivPurposeIcon'", ImageView.class);
    target.tvPurposeTitle = Utils.findRequiredViewAsType(source, R.id.tvPurposeTitle, "field 'tvPurposeTitle'", TextView.class);
    target.tvPurposeDate = Utils.findRequiredViewAsType(source, R.id.tvPurposeDate, "field 'tvPurposeDate'", TextView.class);
    target.tvPurposeSubtitle = Utils.findRequiredViewAsType(source, R.id.tvPurposeSubtitle, "field 'tvPurposeSubtitle'", TextView.class);
    target.tvPurposeDiff = Utils.findRequiredViewAsType(source, R.id.tvPurposeDiff, "field 'tvPurposeDiff'", TextView.class);
    target.tvBrandCar = Utils.findRequiredViewAsType(source, R.id.tvBrandCar, "field 'tvBrandCar'", TextView.class);
    // The four chips are cast to the Material Chip class, so these ids in the layout must point at
    // Chip views.
    target.chipReserve = Utils.findRequiredViewAsType(source, R.id.chipReserve, "field 'chipReserve'", Chip.class);
    target.chipOutdated = Utils.findRequiredViewAsType(source, R.id.chipOutdated, "field 'chipOutdated'", Chip.class);
    target.chipIsCall = Utils.findRequiredViewAsType(source, R.id.chipIsCall, "field 'chipIsCall'", Chip.class);
    target.chipFromMobile = Utils.findRequiredViewAsType(source, R.id.chipFromMobile, "field 'chipFromMobile'", Chip.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    CalendarTodayContactViewHolder target = this.target;
    // A cleared binding has no target, so calling unbind twice throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor, so the holder no longer keeps references to
    // the row's views; any field added above needs a matching line here.
    target.clRoot = null;
    target.tvClientName = null;
    target.tvInterestTitle = null;
    target.ivContactType = null;
    target.tvType = null;
    target.tvNotes = null;
    target.tvDate = null;
    target.clAuthor = null;
    target.ivAvatarAuthor = null;
    target.tvEmployeeAuthorName = null;
    target.clPerformer = null;
    target.ivAvatarPerformer = null;
    target.tvEmployeePerformerName = null;
    target.ivPurposeIcon = null;
    target.tvPurposeTitle = null;
    target.tvPurposeDate = null;
    target.tvPurposeSubtitle = null;
    target.tvPurposeDiff = null;
    target.tvBrandCar = null;
    target.chipReserve = null;
    target.chipOutdated = null;
    target.chipIsCall = null;
    target.chipFromMobile = null;
    target.ivAdd = null;
  }
}
