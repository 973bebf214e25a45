/*
 * Binds DisplacementDestinationFragment's views by id, wires its click handlers, and undoes both
 * on unbind. The constructor assigns the loader, both dropdowns and the submit button onto the
 * fragment. It routes clicks on btnSubmit to submit() and clicks on ivBack to onBackClick()
 * through debouncing listeners. unbind nulls those fields and removes the listeners, which is why
 * the fragment's loader methods check for null.
 */
package app.major.studio.staff.screen.animals.displacements.select_destination;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.DropdownView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DisplacementDestinationFragment_ViewBinding implements Unbinder {
  private DisplacementDestinationFragment target;

  /**
   * Kept only so that unbind can remove the click listener; ivBack has no field on the fragment.
   */
  private View btnSubmitView;

  private View ivBackView;

  @UiThread
  public DisplacementDestinationFragment_ViewBinding(final DisplacementDestinationFragment target,
      View source) {
    this.target = target;

    View view;
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.dropdownFrom = Utils.findRequiredViewAsType(source, R.id.dropdownFrom, "field 'dropdownFrom'", DropdownView.class);
    target.dropdownTo = Utils.findRequiredViewAsType(source, R.id.dropdownTo, "field 'dropdownTo'", DropdownView.class);
    // Each required lookup throws if the layout lacks the id, naming the field or method in the
    // message.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    btnSubmitView = view;
    // DebouncingOnClickListener ignores a click that follows another debounced click too quickly,
    // so a fast double tap runs submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplacementDestinationFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoader = null;
    target.dropdownFrom = null;
    target.dropdownTo = null;
    target.btnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
