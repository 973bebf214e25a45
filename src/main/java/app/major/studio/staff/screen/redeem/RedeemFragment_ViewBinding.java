/*
 * Connects a RedeemFragment's view fields and click handlers to the views of an inflated layout,
 * and undoes this on unbind. The constructor first lets the parent binding bind its own views. It
 * then looks up each required view in source, casts it to the field's type, and attaches debounced
 * click listeners that call the target's more-button and toolbar handlers. The two clicked views
 * are kept in fields so unbind can detach their listeners. unbind clears the target's fields,
 * drops the listeners, then calls the parent's unbind, and can run only once.
 */
package app.major.studio.staff.screen.redeem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class RedeemFragment_ViewBinding extends RecentTabsFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call detects that the bindings were
   * already cleared.
   */
  private RedeemFragment target;

  /**
   * The ivBtnMore view, kept only so unbind can remove its click listener.
   */
  private View view7f0a0404;

  /**
   * The toolbar view; the target has no field for it, so this reference is the only way unbind can
   * reach its listener.
   */
  private View view7f0a06e2;

  public RedeemFragment_ViewBinding(final RedeemFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the view is missing or of another type, and the description string
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
    target.rvCars = Utils.findRequiredViewAsType(source, R.id.rvCars, "field 'rvCars'", RecyclerView.class);
    target.tvNoCars = Utils.findRequiredViewAsType(source, R.id.tvNoCars, "field 'tvNoCars'", TextView.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.llButtons, "field 'llButtons'", LinearLayout.class);
    target.clButtonFirst = Utils.findRequiredViewAsType(source, R.id.clButtonFirst, "field 'clButtonFirst'", ConstraintLayout.class);
    target.ivIconBtnFirst = Utils.findRequiredViewAsType(source, R.id.ivIconBtnFirst, "field 'ivIconBtnFirst'", ImageView.class);
    target.tvBtnFirst = Utils.findRequiredViewAsType(source, R.id.tvBtnFirst, "field 'tvBtnFirst'", TextView.class);
    target.clButtonSecond = Utils.findRequiredViewAsType(source, R.id.clButtonSecond, "field 'clButtonSecond'", ConstraintLayout.class);
    target.ivIconBtnSecond = Utils.findRequiredViewAsType(source, R.id.ivIconBtnSecond, "field 'ivIconBtnSecond'", ImageView.class);
    target.tvBtnSecond = Utils.findRequiredViewAsType(source, R.id.tvBtnSecond, "field 'tvBtnSecond'", TextView.class);
    // Looked up once and used for both the field and the listener, so the description names both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.ivBtnMore, "field 'ivBtnMore' and method 'onMoreButtonClick'");
    target.ivBtnMore = Utils.castView(view, R.id.ivBtnMore, "field 'ivBtnMore'", ImageView.class);
    view7f0a0404 = view;
    // Debouncing drops a second tap that arrives while an earlier debounced click is still being
    // handled, so the handler does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
    view7f0a06e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolbarClick();
      }
    });
  }

  @Override
  public void unbind() {
    RedeemFragment target = this.target;
    // Reading target into a local and checking it first makes a repeated unbind fail before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.pbLoader = null;
    target.srlContent = null;
    target.rvCars = null;
    target.tvNoCars = null;
    target.llButtons = null;
    target.clButtonFirst = null;
    target.ivIconBtnFirst = null;
    target.tvBtnFirst = null;
    target.clButtonSecond = null;
    target.ivIconBtnSecond = null;
    target.tvBtnSecond = null;
    target.ivBtnMore = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the cleared fragment.
    view7f0a0404.setOnClickListener(null);
    view7f0a0404 = null;
    view7f0a06e2.setOnClickListener(null);
    view7f0a06e2 = null;

    // The parent's views are cleared last, after this class's own fields.
    super.unbind();
  }
}
