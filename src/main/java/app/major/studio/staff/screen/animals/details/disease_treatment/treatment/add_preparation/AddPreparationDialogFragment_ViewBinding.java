/*
 * Binds the recycler view, submit button and search field of AddPreparationDialogFragment, and
 * routes submit taps to onSubmit. The button is also kept in view2131362253 so that unbind can
 * remove its click listener.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.treatment.add_preparation;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class AddPreparationDialogFragment_ViewBinding implements Unbinder {
  private AddPreparationDialogFragment target;

  private View view2131362253;

  @UiThread
  public AddPreparationDialogFragment_ViewBinding(final AddPreparationDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, when the id is missing or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    view2131362253 = view;
    // The debouncing listener drops extra taps until the main thread re-enables it, so a quick
    // double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    AddPreparationDialogFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnSubmit = null;
    target.etSearch = null;

    view2131362253.setOnClickListener(null);
    view2131362253 = null;
  }
}
