/*
 * Binds BasicSettingsFragment's views. The constructor finds each required view in source by id,
 * assigns it to the matching fragment field and wires the toolbar and back button clicks to the
 * fragment's handlers. unbind undoes this exactly once, clearing the fields and listeners; a
 * second call throws.
 */
package app.major.studio.staff.screen.settings.basic_settings;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.DropdownView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class BasicSettingsFragment_ViewBinding implements Unbinder {
  private BasicSettingsFragment target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View toolbarView;

  private View ivBackView;

  @UiThread
  public BasicSettingsFragment_ViewBinding(final BasicSettingsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the view is missing or has another type, and the quoted text names the
    // field or method in that error.
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.svContent, "field 'svContent'", ScrollView.class);
    target.switchHideLidButtons = Utils.findRequiredViewAsType(source, R.id.switchHideLidButtons, "field 'switchHideLidButtons'", SwitchMaterial.class);
    target.switchLidsNotification = Utils.findRequiredViewAsType(source, R.id.switchLidsNotification, "field 'switchLidsNotification'", SwitchMaterial.class);
    target.switchLidsGeo = Utils.findRequiredViewAsType(source, R.id.switchLidsGeo, "field 'switchLidsGeo'", SwitchMaterial.class);
    target.switchCourierGeo = Utils.findRequiredViewAsType(source, R.id.switchCourierGeo, "field 'switchCourierGeo'", SwitchMaterial.class);
    target.switchPreviewCache = Utils.findRequiredViewAsType(source, R.id.switchPreviewCache, "field 'switchPreviewCache'", SwitchMaterial.class);
    target.switchHideAllPushes = Utils.findRequiredViewAsType(source, R.id.switchHideAllPushes, "field 'switchHideAllPushes'", SwitchMaterial.class);
    target.switchDarkMode = Utils.findRequiredViewAsType(source, R.id.switchDarkMode, "field 'switchDarkMode'", SwitchMaterial.class);
    target.switchDefaultHtmlFont = Utils.findRequiredViewAsType(source, R.id.switchDefaultHtmlFont, "field 'switchDefaultHtmlFont'", SwitchMaterial.class);
    target.switchEmploymentNotification = Utils.findRequiredViewAsType(source, R.id.switchEmploymentNotification, "field 'switchEmploymentNotification'", SwitchMaterial.class);
    target.dropdownLidFilesSpanCount = Utils.findRequiredViewAsType(source, R.id.dropdownLidFilesSpanCount, "field 'dropdownLidFilesSpanCount'", DropdownView.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
    toolbarView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick();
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
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicSettingsFragment target = this.target;
    // target also marks whether binding is active: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails at the check above.
    this.target = null;

    target.pbLoader = null;
    target.svContent = null;
    target.switchHideLidButtons = null;
    target.switchLidsNotification = null;
    target.switchLidsGeo = null;
    target.switchCourierGeo = null;
    target.switchPreviewCache = null;
    target.switchHideAllPushes = null;
    target.switchDarkMode = null;
    target.switchDefaultHtmlFont = null;
    target.switchEmploymentNotification = null;
    target.dropdownLidFilesSpanCount = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // anonymous listeners that capture target.
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
