/*
 * Connects the details fragment to its inflated layout. The constructor finds each view by id,
 * assigns the ones that have fragment fields, and attaches click listeners that call the
 * fragment's handlers. unbind must follow construction and may run only once: it nulls the
 * fragment's view fields, detaches every listener, and throws if called a second time.
 */
package app.major.studio.staff.screen.instructions.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class InstructionsDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a second unbind is detected.
   */
  private InstructionsDetailsFragment target;

  /**
   * Kept only so unbind can remove their click listeners; ivBack, clButtonOk, clButtonSecond,
   * clButtonSecond2 and the toolbar have no matching field in the fragment.
   */
  private View ivAttachmentsImgView;

  private View clButtonFirstView;

  private View ivBackView;

  private View clButtonOkView;

  private View clButtonSecondView;

  private View clButtonSecond2View;

  private View toolbarView;

  @UiThread
  public InstructionsDetailsFragment_ViewBinding(InstructionsDetailsFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw, naming the field, when the id is missing from the layout or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
    target.tvAboutTitle = Utils.findRequiredViewAsType(source, R.id.tvAboutTitle, "field 'tvAboutTitle'", TextView.class);
    target.webViewAbout = Utils.findRequiredViewAsType(source, R.id.webViewAbout, "field 'webViewAbout'", WebView.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.llButtons, "field 'llButtons'", LinearLayout.class);
    target.isOkInstruction = Utils.findRequiredViewAsType(source, R.id.isOkInstruction, "field 'isOkInstruction'", FrameLayout.class);
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.ivAttachmentsImg, "field 'ivAttachmentsImg' and method 'onAttachmentsClick'");
    target.ivAttachmentsImg = Utils.castView(view, R.id.ivAttachmentsImg, "field 'ivAttachmentsImg'", ImageView.class);
    ivAttachmentsImgView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has passed on, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentsClick();
      }
    });
    target.tvAttachmentsCount = Utils.findRequiredViewAsType(source, R.id.tvAttachmentsCount, "field 'tvAttachmentsCount'", TextView.class);
    // clButtonFirst and clButtonOk reach the same onOkPressed through two different fragment
    // methods.
    view = Utils.findRequiredView(source, R.id.clButtonFirst, "field 'clButtonFirst' and method 'onOkClick'");
    target.clButtonFirst = Utils.castView(view, R.id.clButtonFirst, "field 'clButtonFirst'", ConstraintLayout.class);
    clButtonFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clButtonOk, "method 'onSingleOkClick'");
    clButtonOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSingleOkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clButtonSecond, "method 'onQuestionableClick'");
    clButtonSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionableClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clButtonSecond2, "method 'onNoClick'");
    clButtonSecond2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructionsDetailsFragment target = this.target;
    // target doubles as the bound flag, so it is read and cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment's null checks in showLoading, hideLoading, the scroll
    // listener and the toolbar handler skip their work.
    target.tvTitle = null;
    target.pbLoader = null;
    target.nsvContent = null;
    target.tvAboutTitle = null;
    target.webViewAbout = null;
    target.llButtons = null;
    target.isOkInstruction = null;
    target.ivAttachmentsImg = null;
    target.tvAttachmentsCount = null;
    target.clButtonFirst = null;

    // Removing the listeners means the views no longer hold references back to the fragment
    // through these callbacks.
    ivAttachmentsImgView.setOnClickListener(null);
    ivAttachmentsImgView = null;
    clButtonFirstView.setOnClickListener(null);
    clButtonFirstView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    clButtonOkView.setOnClickListener(null);
    clButtonOkView = null;
    clButtonSecondView.setOnClickListener(null);
    clButtonSecondView = null;
    clButtonSecond2View.setOnClickListener(null);
    clButtonSecond2View = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
  }
}
