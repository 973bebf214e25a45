/*
 * Wires the back button of FilesDialogFragment to its onBackClick method and removes that listener
 * on unbind. The button view is kept in a field so unbind can detach the listener.
 */
package app.major.studio.staff.screen.files;

import android.view.View;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FilesDialogFragment_ViewBinding implements Unbinder {
  private FilesDialogFragment target;

  private View view7f0a03fb;

  public FilesDialogFragment_ViewBinding(FilesDialogFragment target, View source) {
    this.target = target;

    View view;
    // The back button must exist in the layout, otherwise binding throws.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view7f0a03fb = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so
    // onBackClick is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listener stops the view from calling back into a fragment that has been
    // unbound.
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
