/*
 * Connects a DynamicReadDetailsFragment to the views of its inflated layout and routes taps on six
 * views to the fragment's handler methods. The constructor looks up each view by id in the given
 * root. It stores most of them in the fragment's fields and keeps the six clickable ones in its
 * own fields. unbind reverses this by nulling the fragment's view fields and removing each click
 * listener. It may run once per binding, because a second call throws.
 */
package app.major.studio.staff.screen.dynamic.details_read;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DynamicReadDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private DynamicReadDetailsFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the five view
   * fields below.
   */
  private View clButtonFirst;

  private View clButtonSecond;

  private View clButtonThird;

  private View ivAttachmentsImg;

  private View ivEdit;

  private View ivBack;

  @UiThread
  public DynamicReadDetailsFragment_ViewBinding(final DynamicReadDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class. A layout change that drops or retypes a view therefore fails here, at bind
    // time, with the quoted field name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
    target.webViewAbout = Utils.findRequiredViewAsType(source, R.id.webViewAbout, "field 'webViewAbout'", WebView.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.llButtons, "field 'llButtons'", LinearLayout.class);
    // The view is looked up once and serves both the fragment field, through castView, and the
    // click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.clButtonFirst, "field 'clButtonFirst' and method 'onButtonFirstClick'");
    target.clButtonFirst = Utils.castView(view, R.id.clButtonFirst, "field 'clButtonFirst'", ConstraintLayout.class);
    clButtonFirst = view;
    // DebouncingOnClickListener drops clicks that arrive before the current one has been handled,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonFirstClick();
      }
    });
    target.ivIconBtnFirst = Utils.findRequiredViewAsType(source, R.id.ivIconBtnFirst, "field 'ivIconBtnFirst'", ImageView.class);
    target.tvBtnFirst = Utils.findRequiredViewAsType(source, R.id.tvBtnFirst, "field 'tvBtnFirst'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clButtonSecond, "field 'clButtonSecond' and method 'onButtonSecondClick'");
    target.clButtonSecond = Utils.castView(view, R.id.clButtonSecond, "field 'clButtonSecond'", ConstraintLayout.class);
    clButtonSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonSecondClick();
      }
    });
    target.ivIconBtnSecond = Utils.findRequiredViewAsType(source, R.id.ivIconBtnSecond, "field 'ivIconBtnSecond'", ImageView.class);
    target.tvBtnSecond = Utils.findRequiredViewAsType(source, R.id.tvBtnSecond, "field 'tvBtnSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clButtonThird, "field 'clButtonThird' and method 'onButtonThirdClick'");
    target.clButtonThird = Utils.castView(view, R.id.clButtonThird, "field 'clButtonThird'", ConstraintLayout.class);
    clButtonThird = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonThirdClick();
      }
    });
    target.ivIconBtnThird = Utils.findRequiredViewAsType(source, R.id.ivIconBtnThird, "field 'ivIconBtnThird'", ImageView.class);
    target.tvBtnThird = Utils.findRequiredViewAsType(source, R.id.tvBtnThird, "field 'tvBtnThird'", TextView.class);
    // This view and the two after it carry only a click handler; the fragment has no field for
    // them, so this binding holds the only reference.
    view = Utils.findRequiredView(source, R.id.ivAttachmentsImg, "method 'onAttachmentsClick'");
    ivAttachmentsImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEdit, "method 'onEditClick'");
    ivEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicReadDetailsFragment target = this.target;
    // Reading and nulling the target first makes a second unbind fail fast instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds its views, and any of its code that reads these
    // fields after unbind gets null.
    target.tvTitle = null;
    target.pbLoader = null;
    target.srlContent = null;
    target.nsvContent = null;
    target.webViewAbout = null;
    target.llButtons = null;
    target.clButtonFirst = null;
    target.ivIconBtnFirst = null;
    target.tvBtnFirst = null;
    target.clButtonSecond = null;
    target.ivIconBtnSecond = null;
    target.tvBtnSecond = null;
    target.clButtonThird = null;
    target.ivIconBtnThird = null;
    target.tvBtnThird = null;

    // Each listener is removed before its reference is dropped, because the listener captures the
    // fragment and the view could otherwise still call into it.
    clButtonFirst.setOnClickListener(null);
    clButtonFirst = null;
    clButtonSecond.setOnClickListener(null);
    clButtonSecond = null;
    clButtonThird.setOnClickListener(null);
    clButtonThird = null;
    ivAttachmentsImg.setOnClickListener(null);
    ivAttachmentsImg = null;
    ivEdit.setOnClickListener(null);
    ivEdit = null;
    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
