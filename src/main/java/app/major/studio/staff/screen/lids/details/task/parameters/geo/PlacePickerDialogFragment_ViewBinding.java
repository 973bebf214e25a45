/*
 * Connects PlacePickerDialogFragment to its layout with ButterKnife. The constructor finds the map
 * view and the submit button in source, throwing if either id is missing, and stores them on the
 * fragment. Button clicks go to onSubmitClick through a debouncing listener. unbind must run at
 * most once; it clears the fragment's view fields and removes the click listener.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.geo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

public class PlacePickerDialogFragment_ViewBinding implements Unbinder {
  private PlacePickerDialogFragment target;

  private View view7f0a01cd;

  @UiThread
  public PlacePickerDialogFragment_ViewBinding(final PlacePickerDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    view7f0a01cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlacePickerDialogFragment target = this.target;
    // A second unbind finds target already null and fails here, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.btnSubmit = null;

    view7f0a01cd.setOnClickListener(null);
    view7f0a01cd = null;
  }
}
