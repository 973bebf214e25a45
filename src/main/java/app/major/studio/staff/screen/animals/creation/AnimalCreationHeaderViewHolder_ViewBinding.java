/*
 * Looks up each view of the header layout by id, stores it in the matching field of
 * AnimalCreationHeaderViewHolder, and sends clicks on the calendar icon to its onCalendarClick.
 * unbind undoes this: it clears those fields and the click listener and drops the holder
 * reference.
 */
package app.major.studio.staff.screen.animals.creation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.DropdownView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class AnimalCreationHeaderViewHolder_ViewBinding implements Unbinder {
  private AnimalCreationHeaderViewHolder target;

  /**
   * Kept apart from the holder's field so unbind can still remove the click listener after that
   * field is cleared.
   */
  private View ivBirthdayCalendarView;

  public AnimalCreationHeaderViewHolder_ViewBinding(final AnimalCreationHeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.dropdownType = Utils.findRequiredViewAsType(source, R.id.dropdownType, "field 'dropdownType'", DropdownView.class);
    target.tilMotherNumber = Utils.findRequiredViewAsType(source, R.id.tilMotherNumber, "field 'tilMotherNumber'", TextInputLayout.class);
    target.etMotherNumber = Utils.findRequiredViewAsType(source, R.id.etMotherNumber, "field 'etMotherNumber'", EditText.class);
    target.tilBirthday = Utils.findRequiredViewAsType(source, R.id.tilBirthday, "field 'tilBirthday'", TextInputLayout.class);
    target.etBirthday = Utils.findRequiredViewAsType(source, R.id.etBirthday, "field 'etBirthday'", EditText.class);
    // The calendar icon is fetched as a plain View first because it serves both the field and the
    // click handler; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.ivBirthdayCalendar, "field 'ivBirthdayCalendar' and method 'onCalendarClick'");
    target.ivBirthdayCalendar = Utils.castView(view, R.id.ivBirthdayCalendar, "field 'ivBirthdayCalendar'", ImageView.class);
    ivBirthdayCalendarView = view;
    // DebouncingOnClickListener ignores quick repeat taps, so a double tap does not open two date
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCalendarClick();
      }
    });
    target.dropdownCalving = Utils.findRequiredViewAsType(source, R.id.dropdownCalving, "field 'dropdownCalving'", DropdownView.class);
    target.tilComment = Utils.findRequiredViewAsType(source, R.id.tilComment, "field 'tilComment'", TextInputLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
  }

  @Override
  public void unbind() {
    AnimalCreationHeaderViewHolder target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropdownType = null;
    target.tilMotherNumber = null;
    target.etMotherNumber = null;
    target.tilBirthday = null;
    target.etBirthday = null;
    target.ivBirthdayCalendar = null;
    target.dropdownCalving = null;
    target.tilComment = null;
    target.etComment = null;

    ivBirthdayCalendarView.setOnClickListener(null);
    ivBirthdayCalendarView = null;
  }
}
