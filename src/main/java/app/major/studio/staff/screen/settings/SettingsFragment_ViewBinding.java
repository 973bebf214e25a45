/*
 * Connects a SettingsFragment to the views in its layout. The constructor looks up twelve views by
 * id, casts each to its widget type and stores it in the fragment's fields, then routes toolbar
 * clicks to onToolbarClick. unbind reverses this by clearing the fields and the toolbar listener,
 * and it may run only once per binding.
 */
package app.major.studio.staff.screen.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so it also records that the bindings were already cleared.
   */
  private SettingsFragment target;

  /**
   * Holds the toolbar view so unbind can remove its click listener.
   */
  private View view7f0a06e2;

  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type fails here, before the
    // fragment can use the field.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.ivTime, "field 'ivTime'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.chipStatus = Utils.findRequiredViewAsType(source, R.id.chipStatus, "field 'chipStatus'", Chip.class);
    target.chipPosition = Utils.findRequiredViewAsType(source, R.id.chipPosition, "field 'chipPosition'", Chip.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvSettings = Utils.findRequiredViewAsType(source, R.id.rvSettings, "field 'rvSettings'", RecyclerView.class);
    target.flProfile = Utils.findRequiredViewAsType(source, R.id.flProfile, "field 'flProfile'", ConstraintLayout.class);
    target.flMyCard = Utils.findRequiredViewAsType(source, R.id.flMyCard, "field 'flMyCard'", ConstraintLayout.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.chipGroupTags = Utils.findRequiredViewAsType(source, R.id.chipGroupTags, "field 'chipGroupTags'", ChipGroup.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
    view7f0a06e2 = view;
    // DebouncingOnClickListener ignores a click that follows too quickly on the previous one, so a
    // fast double tap on the toolbar calls onToolbarClick once.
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
    SettingsFragment target = this.target;
    // A second unbind call fails at once instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a layout that has been torn
    // down.
    target.ivAvatar = null;
    target.ivTime = null;
    target.tvName = null;
    target.tvTime = null;
    target.chipStatus = null;
    target.chipPosition = null;
    target.tvTitle = null;
    target.rvSettings = null;
    target.flProfile = null;
    target.flMyCard = null;
    target.pbLoader = null;
    target.chipGroupTags = null;

    view7f0a06e2.setOnClickListener(null);
    view7f0a06e2 = null;
  }
}
