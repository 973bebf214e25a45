/*
 * Connects a LidDetailsFragment to its inflated layout. The constructor looks up each view by id,
 * assigns it to the fragment's fields, and attaches debounced click handlers that call the
 * fragment's methods; unbind reverses all of that. The six clickable views are also kept in fields
 * of their own, so unbind can still detach their listeners after the fragment's references are
 * cleared. Construction must come before unbind, and unbind works once per instance: a second call
 * finds target null and throws.
 */
package app.major.studio.staff.screen.lids.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Код был автоматически сгенерирован ButterKnife.
 * Эта вьюшка находится в:
 * {@link LidDetailsFragment}
 */
public class LidDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private LidDetailsFragment target;

  /**
   * Clickable views are held apart from the fragment's fields so unbind can still reach them to
   * drop their listeners after those fields are set to null.
   */
  private View ivEditView;
  private View fabSaveParametersView;
  private View fabCancelEditingView;
  private View tvAddFileView;
  private View ivBtnMoreView;
  private View ivBackView;

  /**
   * Each findRequired lookup throws if the id is absent from source or the view is not of the
   * requested class, so a layout missing any of these views fails here rather than leaving a null
   * field. The description strings only feed those error messages.
   */
  public LidDetailsFragment_ViewBinding(final LidDetailsFragment target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a field and a click listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ConstraintLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.ivBell = Utils.findRequiredViewAsType(source, R.id.ivBell, "field 'ivBell'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llFabs = Utils.findRequiredViewAsType(source, R.id.llFabs, "field 'llFabs'", LinearLayout.class);
    // Clickable views are fetched untyped and then cast, so the same reference can be stored,
    // typed into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.ivEdit, "field 'ivEdit' and method 'onEditClick'");
    target.ivEdit = Utils.castView(view, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    ivEditView = view;
    // The debouncing listener drops a further click that arrives before it has re-enabled itself
    // on the main thread, so a fast double tap reaches onEditClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabSaveParameters, "field 'fabSaveParameters' and method 'saveParameters'");
    target.fabSaveParameters = Utils.castView(view, R.id.fabSaveParameters, "field 'fabSaveParameters'", FloatingActionButton.class);
    fabSaveParametersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveParameters();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabCancelEditing, "field 'fabCancelEditing' and method 'setFabCancelEditing'");
    target.fabCancelEditing = Utils.castView(view, R.id.fabCancelEditing, "field 'fabCancelEditing'", FloatingActionButton.class);
    fabCancelEditingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setFabCancelEditing();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddFile, "field 'tvAddFile' and method 'onAddFileClick'");
    target.tvAddFile = Utils.castView(view, R.id.tvAddFile, "field 'tvAddFile'", TextView.class);
    tvAddFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFileClick();
      }
    });
    // Views from here to ivBtnSecondNote are only assigned; this binding attaches no listener to
    // them, including the two button containers.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.llButtons, "field 'llButtons'", LinearLayout.class);
    target.clButtonFirst = Utils.findRequiredViewAsType(source, R.id.clButtonFirst, "field 'clButtonFirst'", ConstraintLayout.class);
    target.ivIconBtnFirst = Utils.findRequiredViewAsType(source, R.id.ivIconBtnFirst, "field 'ivIconBtnFirst'", ImageView.class);
    target.tvBtnFirst = Utils.findRequiredViewAsType(source, R.id.tvBtnFirst, "field 'tvBtnFirst'", TextView.class);
    target.ivBtnFirstNote = Utils.findRequiredViewAsType(source, R.id.ivBtnFirstNote, "field 'ivBtnFirstNote'", ImageView.class);
    target.clButtonSecond = Utils.findRequiredViewAsType(source, R.id.clButtonSecond, "field 'clButtonSecond'", ConstraintLayout.class);
    target.ivIconBtnSecond = Utils.findRequiredViewAsType(source, R.id.ivIconBtnSecond, "field 'ivIconBtnSecond'", ImageView.class);
    target.tvBtnSecond = Utils.findRequiredViewAsType(source, R.id.tvBtnSecond, "field 'tvBtnSecond'", TextView.class);
    target.ivBtnSecondNote = Utils.findRequiredViewAsType(source, R.id.ivBtnSecondNote, "field 'ivBtnSecondNote'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivBtnMore, "field 'ivBtnMore' and method 'onMoreButtonClick'");
    target.ivBtnMore = Utils.castView(view, R.id.ivBtnMore, "field 'ivBtnMore'", ImageView.class);
    ivBtnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // fabPhoto is bound without a click handler, so unbind only has to null its field.
    target.fabPhoto = Utils.findRequiredViewAsType(source, R.id.fabPhoto, "field 'fabPhoto'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    LidDetailsFragment target = this.target;
    // A second unbind on the same instance lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind sees null, even if a step below throws.
    this.target = null;

    target.toolbar = null;
    target.appBar = null;
    target.tvId = null;
    target.ivBell = null;
    target.tvTitle = null;
    target.llFabs = null;
    target.ivEdit = null;
    target.fabSaveParameters = null;
    target.fabCancelEditing = null;
    target.tvAddFile = null;
    target.tabLayout = null;
    target.pbLoader = null;
    target.viewPager = null;
    target.llButtons = null;
    target.clButtonFirst = null;
    target.ivIconBtnFirst = null;
    target.tvBtnFirst = null;
    target.ivBtnFirstNote = null;
    target.clButtonSecond = null;
    target.ivIconBtnSecond = null;
    target.tvBtnSecond = null;
    target.ivBtnSecondNote = null;
    target.ivBtnMore = null;
    target.ivBack = null;
    target.fabPhoto = null;

    // Removing the listeners releases the anonymous listener objects, each of which holds a
    // reference to the fragment.
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    fabSaveParametersView.setOnClickListener(null);
    fabSaveParametersView = null;
    fabCancelEditingView.setOnClickListener(null);
    fabCancelEditingView = null;
    tvAddFileView.setOnClickListener(null);
    tvAddFileView = null;
    ivBtnMoreView.setOnClickListener(null);
    ivBtnMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
