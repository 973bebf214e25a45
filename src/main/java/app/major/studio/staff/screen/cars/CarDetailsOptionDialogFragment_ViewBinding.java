/*
 * Binds CarDetailsOptionDialogFragment to its layout. It fills the two text view fields, routes
 * debounced clicks on the web offer entry to onAddWebCO, and keeps that view so unbind can remove
 * its listener. unbind clears the fields and the listener once and throws if called again.
 */
package app.major.studio.staff.screen.cars;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CarDetailsOptionDialogFragment_ViewBinding implements Unbinder {
  private CarDetailsOptionDialogFragment target;

  private View addWebCommercialOfferView;

  @UiThread
  public CarDetailsOptionDialogFragment_ViewBinding(
      final CarDetailsOptionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a missing view reports
    // every binding it breaks.
    view = Utils.findRequiredView(source, R.id.tvAddWebCommercialOffer, "field 'tvAddWebCommercialOffer' and method 'onAddWebCO'");
    target.tvAddWebCommercialOffer = Utils.castView(view, R.id.tvAddWebCommercialOffer, "field 'tvAddWebCommercialOffer'", TextView.class);
    addWebCommercialOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddWebCO();
      }
    });
    target.tvAddFavorite = Utils.findRequiredViewAsType(source, R.id.tvAddFavorite, "field 'tvAddFavorite'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailsOptionDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields marks the binding as cleared for any later unbind call.
    this.target = null;

    target.tvAddWebCommercialOffer = null;
    target.tvAddFavorite = null;

    addWebCommercialOfferView.setOnClickListener(null);
    addWebCommercialOfferView = null;
  }
}
