/*
 * Binds the group scan fragment's fields to views in its layout and sends three clicks to its
 * handlers, on top of the bindings the base reader binding sets up. The constructor looks each
 * view up by id; Butter Knife's required lookups throw if a view is missing or of another type.
 * The clicked views are kept so unbind can detach their listeners. unbind clears the target's
 * fields and listeners, then releases the inherited bindings, and a second call throws
 * IllegalStateException.
 */
package app.major.studio.staff.screen.animals.event_for_groups.animals_group_select;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.animals.AnimalsReaderBaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AnimalsGroupScanFragment_ViewBinding extends AnimalsReaderBaseFragment_ViewBinding {
  /**
   * Set to null by unbind and used there as the marker that bindings are already cleared.
   */
  private AnimalsGroupScanFragment target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View viewSubmit;

  private View viewSearch;

  private View viewBack;

  @UiThread
  public AnimalsGroupScanFragment_ViewBinding(AnimalsGroupScanFragment target, View source) {
    // The base binding runs first, so inherited fields are set before this class's own.
    super(target, source);

    this.target = target;

    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.rvAnimals = Utils.findRequiredViewAsType(source, R.id.rvAnimals, "field 'rvAnimals'", RecyclerView.class);
    View view;
    // btnSubmit is both a field and a click source, so the view is found once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    viewSubmit = view;
    // Butter Knife's debouncing listener ignores a click that arrives right after another, so a
    // double tap does not run onSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmit();
      }
    });
    // ivSearch and ivBack have no fragment field; they are looked up only to attach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onSearchClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    AnimalsGroupScanFragment target = this.target;
    // unbind may run only once per binding; a repeat call fails here before anything else is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubtitle = null;
    target.pbLoader = null;
    target.tvStatus = null;
    target.tvHint = null;
    target.rvAnimals = null;
    target.btnSubmit = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
