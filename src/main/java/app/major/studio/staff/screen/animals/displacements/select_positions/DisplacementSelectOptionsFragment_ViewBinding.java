/*
 * Connects the fragment's view fields to the views found by id in its layout, and routes clicks on
 * the back icon and submit button to the fragment's onBackClick and submit. The constructor looks
 * up each required view, and unbind later reverses all of this exactly once.
 */
package app.major.studio.staff.screen.animals.displacements.select_positions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DisplacementSelectOptionsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a null value marks bindings that are already released.
   */
  private DisplacementSelectOptionsFragment target;

  /**
   * Kept so unbind can remove the click listener from the back icon.
   */
  private View ivBackView;

  /**
   * Kept so unbind can remove the click listener from the submit button.
   */
  private View btnSubmitView;

  public DisplacementSelectOptionsFragment_ViewBinding(
      final DisplacementSelectOptionsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description names the field and
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a rapid repeat tap, which limits double back navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.rvPositions = Utils.findRequiredViewAsType(source, R.id.rvPositions, "field 'rvPositions'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tvNoPositions = Utils.findRequiredViewAsType(source, R.id.tvNoPositions, "field 'tvNoPositions'", TextView.class);
    // Stored as a plain View, so no cast or type check is needed.
    target.vBottomDivider = Utils.findRequiredView(source, R.id.vBottomDivider, "field 'vBottomDivider'");
  }

  @Override
  public void unbind() {
    DisplacementSelectOptionsFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.pbLoader = null;
    target.rvPositions = null;
    target.btnSubmit = null;
    target.tvNoPositions = null;
    target.vBottomDivider = null;

    // Clearing the listeners drops their references to the fragment held through the anonymous
    // click handlers.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
