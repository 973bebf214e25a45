/*
 * Connects BarcodeFragment to its inflated layout. The constructor looks up the loader, barcode
 * image and error text by id and assigns them to the fragment's fields. It also attaches a
 * debounced click listener to the back icon that calls onBackClick. unbind reverses this by
 * nulling the fields and detaching the listener.
 */
package app.major.studio.staff.screen.barcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class BarcodeFragment_ViewBinding implements Unbinder {
  private BarcodeFragment target;

  private View viewIvBack;

  public BarcodeFragment_ViewBinding(final BarcodeFragment target, View source) {
    this.target = target;

    View view;
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.ivBarCode = Utils.findRequiredViewAsType(source, R.id.ivBarCode, "field 'ivBarCode'", ImageView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    BarcodeFragment target = this.target;
    // Unbinding can run only once: the target reference is cleared on the next line, so a second
    // call throws instead of touching a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoader = null;
    target.ivBarCode = null;
    target.tvError = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
