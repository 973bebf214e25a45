/*
 * Connects FineDetailsFragment's @BindView fields and @OnClick handlers to views in its inflated
 * layout, and undoes this in unbind. The constructor looks up each view by id, casts it and stores
 * it on the fragment. It then gives the six buttons and the back icon listeners that forward
 * clicks to the handlers. It keeps its own references to those clickable views so unbind can later
 * detach their listeners. unbind sets the fragment's fields to null, which is why showLoading and
 * hideLoading check pbLoader.
 */
package app.major.studio.staff.screen.fines.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class FineDetailsFragment_ViewBinding extends RecentTabsFragment_ViewBinding {
  private FineDetailsFragment target;

  private View btnScanAgainView;

  private View btnCloseView;

  private View btnSkipAndCloseView;

  private View btnSkipAndScanAgainView;

  private View btnCreateAndCloseView;

  private View btnCreateAndScanAgainView;

  private View ivBackView;

  @UiThread
  public FineDetailsFragment_ViewBinding(final FineDetailsFragment target, View source) {
    // The base class binds its own views before this fragment's fields are set.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from the layout or
    // has the wrong type, naming the field in the message.
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvFineUID = Utils.findRequiredViewAsType(source, R.id.tvFineUID, "field 'tvFineUID'", TextView.class);
    target.tvFineClient = Utils.findRequiredViewAsType(source, R.id.tvFineClient, "field 'tvFineClient'", TextView.class);
    target.tvFineStatus = Utils.findRequiredViewAsType(source, R.id.tvFineStatus, "field 'tvFineStatus'", TextView.class);
    target.clButtons = Utils.findRequiredViewAsType(source, R.id.clButtons, "field 'clButtons'", ConstraintLayout.class);
    // Each button is fetched as a plain View for its listener and then cast for the typed field.
    view = Utils.findRequiredView(source, R.id.btnScanAgain, "field 'btnScanAgain' and method 'onScanAgainClick'");
    target.btnScanAgain = Utils.castView(view, R.id.btnScanAgain, "field 'btnScanAgain'", TextView.class);
    btnScanAgainView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread resets it after
    // the previous click, so a quick double tap cannot start create() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanAgainClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onCloseClick'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", TextView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSkipAndClose, "field 'btnSkipAndClose' and method 'onSkipAndCloseClick'");
    target.btnSkipAndClose = Utils.castView(view, R.id.btnSkipAndClose, "field 'btnSkipAndClose'", TextView.class);
    btnSkipAndCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipAndCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSkipAndScanAgain, "field 'btnSkipAndScanAgain' and method 'onSkipAndScanAgainClick'");
    target.btnSkipAndScanAgain = Utils.castView(view, R.id.btnSkipAndScanAgain, "field 'btnSkipAndScanAgain'", TextView.class);
    btnSkipAndScanAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipAndScanAgainClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCreateAndClose, "field 'btnCreateAndClose' and method 'onCreateAndCloseClick'");
    target.btnCreateAndClose = Utils.castView(view, R.id.btnCreateAndClose, "field 'btnCreateAndClose'", TextView.class);
    btnCreateAndCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAndCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCreateAndScanAgain, "field 'btnCreateAndScanAgain' and method 'onCreateAndScanAgainClick'");
    target.btnCreateAndScanAgain = Utils.castView(view, R.id.btnCreateAndScanAgain, "field 'btnCreateAndScanAgain'", TextView.class);
    btnCreateAndScanAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAndScanAgainClick();
      }
    });
    // The back icon has no field on the fragment, only a click handler, so it is kept only here
    // for unbind.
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
    FineDetailsFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views and makes late callbacks see null, which the
    // fragment's loader methods check for.
    target.pbLoader = null;
    target.ivStatus = null;
    target.tvFineUID = null;
    target.tvFineClient = null;
    target.tvFineStatus = null;
    target.clButtons = null;
    target.btnScanAgain = null;
    target.btnClose = null;
    target.btnSkipAndClose = null;
    target.btnSkipAndScanAgain = null;
    target.btnCreateAndClose = null;
    target.btnCreateAndScanAgain = null;

    // Detaching the listeners stops the views from holding a reference back to the fragment
    // through them.
    btnScanAgainView.setOnClickListener(null);
    btnScanAgainView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnSkipAndCloseView.setOnClickListener(null);
    btnSkipAndCloseView = null;
    btnSkipAndScanAgainView.setOnClickListener(null);
    btnSkipAndScanAgainView = null;
    btnCreateAndCloseView.setOnClickListener(null);
    btnCreateAndCloseView = null;
    btnCreateAndScanAgainView.setOnClickListener(null);
    btnCreateAndScanAgainView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // The base class clears its own bindings last, after this subclass has cleared its own.
    super.unbind();
  }
}
