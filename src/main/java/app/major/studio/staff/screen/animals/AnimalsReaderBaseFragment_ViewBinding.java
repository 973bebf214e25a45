/*
 * Wires the back icon in an AnimalsReaderBaseFragment view to its onBackClick handler through a
 * debouncing click listener; unbind removes that listener and drops both references.
 */
package app.major.studio.staff.screen.animals;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnimalsReaderBaseFragment_ViewBinding implements Unbinder {
  private AnimalsReaderBaseFragment target;

  private View view7f0a03fb;

  @UiThread
  public AnimalsReaderBaseFragment_ViewBinding(final AnimalsReaderBaseFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming onBackClick if the layout has no ivBack view.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view7f0a03fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
