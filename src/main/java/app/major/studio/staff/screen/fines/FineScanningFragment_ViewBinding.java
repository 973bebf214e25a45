/*
 * Extends the base screen's binding. After the parent wires its own fields, this binds pbLoader
 * and barcodeScannerView and hooks the back icon to onBackClick through a debouncing listener,
 * which ignores rapid repeat clicks. On unbind it clears these fields and the click listener, then
 * lets the parent unbind, and it throws if called a second time.
 */
package app.major.studio.staff.screen.fines;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class FineScanningFragment_ViewBinding extends RecentTabsFragment_ViewBinding {
  private FineScanningFragment target;

  /**
   * Keeps the back icon view so that its listener can be removed on unbind.
   */
  private View view7f0a03fb;

  @UiThread
  public FineScanningFragment_ViewBinding(FineScanningFragment target, View source) {
    super(target, source);

    this.target = target;

    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.barcodeScannerView = Utils.findRequiredViewAsType(source, R.id.barcodeScannerView, "field 'barcodeScannerView'", DecoratedBarcodeView.class);
    view7f0a03fb = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view7f0a03fb.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FineScanningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoader = null;
    target.barcodeScannerView = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;

    super.unbind();
  }
}
