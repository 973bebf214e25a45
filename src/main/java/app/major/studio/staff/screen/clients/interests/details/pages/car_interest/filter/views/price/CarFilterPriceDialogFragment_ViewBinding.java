/*
 * Extends the base dialog binding with the price dialog's views. It binds both inputs and their
 * layouts, the slider and the submit button. It sends submit clicks to onSubmitClick and close
 * clicks to the price dialog's onCloseClick. unbind clears this class's references and listeners
 * first, then delegates to the base unbind for the title and the base's close-view reference.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.price;

import android.view.View;
import android.widget.EditText;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.CarFilterDialogFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import io.apptik.widget.MultiSlider;

public class CarFilterPriceDialogFragment_ViewBinding extends CarFilterDialogFragment_ViewBinding {
  private CarFilterPriceDialogFragment target;

  private View view7f0a01cd;

  private View view7f0a0412;

  public CarFilterPriceDialogFragment_ViewBinding(CarFilterPriceDialogFragment target,
      View source) {
    // The base constructor binds tvTitle and sets a close listener first. It keeps its own target
    // field, separate from the one below.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing, so the price layout inflated into flFilter
    // must contain all these views.
    target.tilPriceFrom = Utils.findRequiredViewAsType(source, R.id.tilPriceFrom, "field 'tilPriceFrom'", TextInputLayout.class);
    target.etPriceFrom = Utils.findRequiredViewAsType(source, R.id.etPriceFrom, "field 'etPriceFrom'", EditText.class);
    target.tilPriceTo = Utils.findRequiredViewAsType(source, R.id.tilPriceTo, "field 'tilPriceTo'", TextInputLayout.class);
    target.etPriceTo = Utils.findRequiredViewAsType(source, R.id.etPriceTo, "field 'etPriceTo'", EditText.class);
    target.rangebar = Utils.findRequiredViewAsType(source, R.id.rangebar, "field 'rangebar'", MultiSlider.class);
    // btnSubmit is both a field and a click target, so one lookup feeds both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    view7f0a01cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    // setOnClickListener replaces the listener the base constructor set on ivClose, so close
    // clicks now reach the price dialog's onCloseClick.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseClick'");
    view7f0a0412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    CarFilterPriceDialogFragment target = this.target;
    // Calling unbind twice throws before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilPriceFrom = null;
    target.etPriceFrom = null;
    target.tilPriceTo = null;
    target.etPriceTo = null;
    target.rangebar = null;
    target.btnSubmit = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the fragment.
    view7f0a01cd.setOnClickListener(null);
    view7f0a01cd = null;
    view7f0a0412.setOnClickListener(null);
    view7f0a0412 = null;

    // The base unbind runs last. It clears tvTitle and the base's own reference to the close view.
    super.unbind();
  }
}
