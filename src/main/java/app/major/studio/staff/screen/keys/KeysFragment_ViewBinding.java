/*
 * Connects KeysFragment's view fields and click handlers to the inflated layout, and later undoes
 * those links. The constructor runs the parent binding first and then looks up each required view;
 * a view that is missing or of the wrong type fails right there. Debounced listeners call
 * onAddKeyClick and onToolbarClick. unbind clears the fields and listeners before calling the
 * parent unbind, and calling it a second time throws.
 */
package app.major.studio.staff.screen.keys;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class KeysFragment_ViewBinding extends RecentTabsFragment_ViewBinding {
  private KeysFragment target;

  /**
   * Holds the add-key button so unbind can remove its click listener.
   */
  private View view7f0a0358;

  /**
   * Holds the toolbar view for the same reason, since the fragment has no field for it.
   */
  private View view7f0a06e2;

  public KeysFragment_ViewBinding(final KeysFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
    target.rvKeys = Utils.findRequiredViewAsType(source, R.id.rvKeys, "field 'rvKeys'", RecyclerView.class);
    target.tvNoKeys = Utils.findRequiredViewAsType(source, R.id.tvNoKeys, "field 'tvNoKeys'", TextView.class);
    View view;
    // The button is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.fabAddKey, "field 'fabAddKey' and method 'onAddKeyClick'");
    target.fabAddKey = Utils.castView(view, R.id.fabAddKey, "field 'fabAddKey'", FloatingActionButton.class);
    view7f0a0358 = view;
    // The debouncing listener filters out rapid repeated clicks, so a quick double tap does not
    // open two options dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddKeyClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
    view7f0a06e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick();
      }
    });
  }

  @Override
  public void unbind() {
    KeysFragment target = this.target;
    // A cleared target marks an earlier unbind, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.pbLoader = null;
    target.srlContent = null;
    target.rvKeys = null;
    target.tvNoKeys = null;
    target.fabAddKey = null;

    // Listeners are removed as well as the fields, so the views stop holding callbacks into the
    // fragment.
    view7f0a0358.setOnClickListener(null);
    view7f0a0358 = null;
    view7f0a06e2.setOnClickListener(null);
    view7f0a06e2 = null;

    super.unbind();
  }
}
