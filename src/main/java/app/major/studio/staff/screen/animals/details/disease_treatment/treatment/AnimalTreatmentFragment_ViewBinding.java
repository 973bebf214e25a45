/*
 * Connects AnimalTreatmentFragment's annotated fields to views of its inflated layout by id. It
 * also wires three click handlers: ivBack to onBackClick, fabAdd to showSelectActionDialog and
 * btnSubmit to submit. The constructor does all of the binding at once on the UI thread. unbind
 * reverses it by nulling each field and detaching the click listeners, and it may be called only
 * once.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.treatment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.DropdownView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AnimalTreatmentFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private AnimalTreatmentFragment target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener after the
   * fragment's fields are cleared.
   */
  private View view7f0a03fb;

  private View view7f0a0355;

  private View view7f0a01cd;

  @UiThread
  public AnimalTreatmentFragment_ViewBinding(final AnimalTreatmentFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description names the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0a03fb = view;
    // The debouncing listener drops repeated taps that arrive before the previous click has been
    // handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // Looks up and casts in one step, and fails with the field named in the message if the view
    // has another type.
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.etNotes, "field 'etNotes'", EditText.class);
    target.tvNoSelectedEvents = Utils.findRequiredViewAsType(source, R.id.tvNoSelectedEvents, "field 'tvNoSelectedEvents'", TextView.class);
    target.dvPrognosis = Utils.findRequiredViewAsType(source, R.id.dvPrognosis, "field 'dvPrognosis'", DropdownView.class);
    view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'showSelectActionDialog'");
    target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    view7f0a0355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSelectActionDialog();
      }
    });
    target.tilNotes = Utils.findRequiredViewAsType(source, R.id.tilNotes, "field 'tilNotes'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    view7f0a01cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimalTreatmentFragment target = this.target;
    // Guards against a second unbind after the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.pbLoader = null;
    target.etNotes = null;
    target.tvNoSelectedEvents = null;
    target.dvPrognosis = null;
    target.fabAdd = null;
    target.tilNotes = null;
    target.btnSubmit = null;
    target.recyclerView = null;
    target.nestedScroll = null;

    // Listeners are removed so the views no longer reference the fragment.
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
    view7f0a0355.setOnClickListener(null);
    view7f0a0355 = null;
    view7f0a01cd.setOnClickListener(null);
    view7f0a01cd = null;
  }
}
