/*
 * Connects CarFilterView to its text input layout and edit text, and sends edit-text clicks to
 * openSelection. unbind undoes all of it.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views;

import android.view.View;
import android.widget.EditText;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class CarFilterView_ViewBinding implements Unbinder {
  private CarFilterView target;

  private View view7f0a0347;

  public CarFilterView_ViewBinding(CarFilterView target) {
    // The view itself is the lookup root, because CarFilterView inflates its layout into itself.
    this(target, target);
  }

  public CarFilterView_ViewBinding(final CarFilterView target, View source) {
    this.target = target;

    View view;
    target.tilText = Utils.findRequiredViewAsType(source, R.id.tilText, "field 'tilText'", TextInputLayout.class);
    // etText is both a field and a click target, so a single lookup serves both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.etText, "field 'etText' and method 'openSelection'");
    target.etText = Utils.castView(view, R.id.etText, "field 'etText'", EditText.class);
    view7f0a0347 = view;
    // The debouncing listener keeps rapid repeated taps from opening several selections at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSelection();
      }
    });
  }

  @Override
  public void unbind() {
    CarFilterView target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilText = null;
    target.etText = null;

    view7f0a0347.setOnClickListener(null);
    view7f0a0347 = null;
  }
}
