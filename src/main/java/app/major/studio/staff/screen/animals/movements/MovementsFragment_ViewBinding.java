/*
 * Binds the movements screen's views and click handlers onto a MovementsFragment and releases them
 * again. The constructor looks up each required view in the given root, assigns it to the matching
 * fragment field and, for clickable views, installs a debouncing listener that calls the
 * fragment's handler. unbind() must be called at most once, after construction: it nulls the
 * fragment's view fields and detaches every listener installed here.
 */
package app.major.studio.staff.screen.animals.movements;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.DropdownView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Lifecycle: build with the fragment and its inflated root view, then call unbind() when that view
 * is destroyed.
 */
public class MovementsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  private MovementsFragment target;

  /**
   * Kept only so unbind() can remove the click listener; the same pattern applies to the other
   * *View fields below.
   */
  private View etDateView;

  private View ivDateCalendarView;

  private View btnSubmitView;

  private View tvScanView;

  private View tvHpAddView;

  private View ivBackView;

  public MovementsFragment_ViewBinding(final MovementsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent from the layout or has a
    // different type; the quoted string names the field in that error.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.dropdownAction = Utils.findRequiredViewAsType(source, R.id.dropdownAction, "field 'dropdownAction'", DropdownView.class);
    target.tilDate = Utils.findRequiredViewAsType(source, R.id.tilDate, "field 'tilDate'", TextInputLayout.class);
    // Views that are both a field and a click target are looked up once and then cast, so the
    // field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.etDate, "field 'etDate' and method 'onDateClick'");
    target.etDate = Utils.castView(view, R.id.etDate, "field 'etDate'", EditText.class);
    etDateView = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a double tap triggers
    // onDateClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDateCalendar, "field 'ivDateCalendar' and method 'onCalendarClick'");
    target.ivDateCalendar = Utils.castView(view, R.id.ivDateCalendar, "field 'ivDateCalendar'", ImageView.class);
    ivDateCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarClick();
      }
    });
    target.dropdownType = Utils.findRequiredViewAsType(source, R.id.dropdownType, "field 'dropdownType'", DropdownView.class);
    target.dropdownStorageFrom = Utils.findRequiredViewAsType(source, R.id.dropdownStorageFrom, "field 'dropdownStorageFrom'", DropdownView.class);
    target.dropdownStorageTo = Utils.findRequiredViewAsType(source, R.id.dropdownStorageTo, "field 'dropdownStorageTo'", DropdownView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvScan, "field 'tvScan' and method 'onScanClick'");
    target.tvScan = Utils.castView(view, R.id.tvScan, "field 'tvScan'", TextView.class);
    tvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHpAdd, "field 'tvHpAdd' and method 'onHpAddClick'");
    target.tvHpAdd = Utils.castView(view, R.id.tvHpAdd, "field 'tvHpAdd'", TextView.class);
    tvHpAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHpAddClick();
      }
    });
    // The field name and the layout id differ, so renaming either one means editing this line.
    target.llFields = Utils.findRequiredViewAsType(source, R.id.llFieldsFromTo, "field 'llFields'", LinearLayout.class);
    // The back button has a click handler but no fragment field, so it appears only in the
    // listener cleanup in unbind().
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
    MovementsFragment target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.pbLoader = null;
    target.dropdownAction = null;
    target.tilDate = null;
    target.etDate = null;
    target.ivDateCalendar = null;
    target.dropdownType = null;
    target.dropdownStorageFrom = null;
    target.dropdownStorageTo = null;
    target.btnSubmit = null;
    target.tvScan = null;
    target.tvHpAdd = null;
    target.llFields = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    etDateView.setOnClickListener(null);
    etDateView = null;
    ivDateCalendarView.setOnClickListener(null);
    ivDateCalendarView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
    tvHpAddView.setOnClickListener(null);
    tvHpAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
