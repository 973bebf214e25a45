/*
 * Binds AnimalDetailsPagerFragment to its layout. The constructor fills webView, rvTasks,
 * ivNoTasks and tvNoTasks from source and connects the weight button to onFabWeightClick through a
 * debounced listener. Each lookup is required, so a layout missing any of these ids fails when the
 * binding is built. unbind clears the four fields and the button's listener, and it may run only
 * once.
 */
package app.major.studio.staff.screen.animals.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnimalDetailsPagerFragment_ViewBinding implements Unbinder {
  private AnimalDetailsPagerFragment target;

  /**
   * Holds the weight button so unbind can remove its listener.
   */
  private View view7f0a0366;

  public AnimalDetailsPagerFragment_ViewBinding(final AnimalDetailsPagerFragment target,
      View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.rvTasks = Utils.findRequiredViewAsType(source, R.id.rvTasks, "field 'rvTasks'", RecyclerView.class);
    target.ivNoTasks = Utils.findRequiredViewAsType(source, R.id.ivNoTasks, "field 'ivNoTasks'", ImageView.class);
    target.tvNoTasks = Utils.findRequiredViewAsType(source, R.id.tvNoTasks, "field 'tvNoTasks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fabWeight, "method 'onFabWeightClick'");
    view7f0a0366 = view;
    // Debouncing ignores further clicks until its reset is posted on the main thread, so a fast
    // double tap starts a single events request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabWeightClick();
      }
    });
  }

  @Override
  public void unbind() {
    AnimalDetailsPagerFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.rvTasks = null;
    target.ivNoTasks = null;
    target.tvNoTasks = null;

    // The listener is removed so a surviving button no longer calls into the fragment.
    view7f0a0366.setOnClickListener(null);
    view7f0a0366 = null;
  }
}
