/*
 * Connects FilesFragment's view fields to views found by id in the source view, and routes clicks
 * on the clear-search icon and the add button to onClearSearchClicked and onAddFileClick. The
 * constructor performs every lookup, and ButterKnife's required lookups throw if a view is missing
 * or has the wrong type. unbind reverses all of this once.
 */
package app.major.studio.staff.screen.files;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FilesFragment_ViewBinding implements Unbinder {
  private FilesFragment target;

  /**
   * Holds the clickable view so that unbind can remove its listener.
   */
  private View view7f0a040e;

  private View view7f0a0357;

  public FilesFragment_ViewBinding(final FilesFragment target, View source) {
    this.target = target;

    View view;
    target.coordinatorRoot = Utils.findRequiredViewAsType(source, R.id.coordinatorRoot, "field 'coordinatorRoot'", CoordinatorLayout.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
    target.appbarFilters = Utils.findRequiredViewAsType(source, R.id.appbarFilters, "field 'appbarFilters'", AppBarLayout.class);
    target.spinnerFilter = Utils.findRequiredViewAsType(source, R.id.spinnerFilter, "field 'spinnerFilter'", Spinner.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // One lookup serves as both the field and the click target; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.ivClearSearch, "field 'ivClearSearch' and method 'onClearSearchClicked'");
    target.ivClearSearch = Utils.castView(view, R.id.ivClearSearch, "field 'ivClearSearch'", ImageView.class);
    view7f0a040e = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearSearchClicked();
      }
    });
    target.viewSearchDivider = Utils.findRequiredView(source, R.id.viewSearchDivider, "field 'viewSearchDivider'");
    target.rvFilesMonths = Utils.findRequiredViewAsType(source, R.id.rvFilesMonths, "field 'rvFilesMonths'", RecyclerView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fabAddFile, "field 'fabAddFile' and method 'onAddFileClick'");
    target.fabAddFile = Utils.castView(view, R.id.fabAddFile, "field 'fabAddFile'", FloatingActionButton.class);
    view7f0a0357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFileClick();
      }
    });
  }

  @Override
  public void unbind() {
    FilesFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's views are null, which is why several fragment methods check for
    // null before using them.
    target.coordinatorRoot = null;
    target.srlContent = null;
    target.appbarFilters = null;
    target.spinnerFilter = null;
    target.ivSearch = null;
    target.nsvContent = null;
    target.etSearch = null;
    target.ivClearSearch = null;
    target.viewSearchDivider = null;
    target.rvFilesMonths = null;
    target.tvError = null;
    target.fabAddFile = null;

    // Removes the listeners so the views no longer hold the fragment through them.
    view7f0a040e.setOnClickListener(null);
    view7f0a040e = null;
    view7f0a0357.setOnClickListener(null);
    view7f0a0357 = null;
  }
}
