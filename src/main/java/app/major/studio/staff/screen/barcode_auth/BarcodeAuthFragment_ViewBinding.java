/*
 * Binds BarcodeAuthFragment to its layout. The constructor resolves each view by id into the
 * fragment's fields. It also wires both the back icon and the back button to onBackClick through
 * debounced listeners. unbind clears every field and both listeners, and it can run only once.
 */
package app.major.studio.staff.screen.barcode_auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.CircularProgressBarView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class BarcodeAuthFragment_ViewBinding implements Unbinder {
  private BarcodeAuthFragment target;

  private View viewIvBack;

  private View viewBtnBack;

  public BarcodeAuthFragment_ViewBinding(final BarcodeAuthFragment target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.ivBarcode = Utils.findRequiredViewAsType(source, R.id.ivBarcode, "field 'ivBarcode'", ImageView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    // The pbTimer field is bound to the timerCircle id, so renaming either side must keep this
    // pairing.
    target.pbTimer = Utils.findRequiredViewAsType(source, R.id.timerCircle, "field 'pbTimer'", CircularProgressBarView.class);
    target.tvTimeCircle = Utils.findRequiredViewAsType(source, R.id.tvTimeCircle, "field 'tvTimeCircle'", TextView.class);
    target.tvBarcodeLabel = Utils.findRequiredViewAsType(source, R.id.tvBarcodeLabel, "field 'tvBarcodeLabel'", TextView.class);
    // btnBack is both a field and a click target, so the view is looked up once, cast to
    // MaterialButton for the field, and kept in viewBtnBack so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBackClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", MaterialButton.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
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
    BarcodeAuthFragment target = this.target;
    // The target is cleared before the fields are, so a repeated unbind throws
    // IllegalStateException rather than clearing a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.ivBarcode = null;
    target.tvError = null;
    target.tvName = null;
    target.pbLoader = null;
    target.pbTimer = null;
    target.tvTimeCircle = null;
    target.tvBarcodeLabel = null;
    target.btnBack = null;

    // Listeners are detached through the kept view references, so those views no longer hold a
    // callback into this fragment.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
