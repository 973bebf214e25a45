/*
 * Connects the fragment's annotated view fields and click methods to views found under a given
 * root view. The constructor looks up each required view, which throws if the view is missing or
 * of the wrong type. It assigns the views to the fragment and sets debounced click listeners that
 * call submit, addPositions and onBackClick. It keeps the three clicked views so unbind can remove
 * their listeners. unbind nulls the fragment's fields and can run only once.
 */
package app.major.studio.staff.screen.animals.displacements.create_displacement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DisplacementCreateFragment_ViewBinding implements Unbinder {
  private DisplacementCreateFragment target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View btnSubmitView;

  private View fabAddView;

  private View ivBackView;

  @UiThread
  public DisplacementCreateFragment_ViewBinding(final DisplacementCreateFragment target,
      View source) {
    this.target = target;

    View view;
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.tvNoPositionsPreview = Utils.findRequiredViewAsType(source, R.id.tvNoPositionsPreview, "field 'tvNoPositionsPreview'", TextView.class);
    target.rvPositionsPreview = Utils.findRequiredViewAsType(source, R.id.rvPositionsPreview, "field 'rvPositionsPreview'", RecyclerView.class);
    // One lookup serves both the field and the click method: the view is found once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    btnSubmitView = view;
    // DebouncingOnClickListener drops clicks that come before the previous click's posted reset
    // has run, so a quick double tap calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'addPositions'");
    target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    fabAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPositions();
      }
    });
    // The fragment has no field for ivBack, only a click method, so only the listener is set.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    DisplacementCreateFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the null checks in showLoading and hideLoading take effect.
    target.pbLoader = null;
    target.tvNoPositionsPreview = null;
    target.rvPositionsPreview = null;
    target.btnSubmit = null;
    target.fabAdd = null;

    // Removing the listeners drops their references to target, so views that outlive the binding
    // no longer reach the fragment.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    fabAddView.setOnClickListener(null);
    fabAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
