/*
 * Connects a CreateDiseaseFragment to its inflated layout. The constructor looks up each required
 * view by id, assigns it to the fragment's fields, and attaches click listeners that forward to
 * the fragment's back, add-treatment and submit handlers. unbind reverses this by clearing the
 * fields and listeners, and it may run only once per binding.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.create_disease;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class CreateDiseaseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private CreateDiseaseFragment target;

  /**
   * This field and the next two keep the clickable views so unbind can remove their listeners
   * after the fragment's fields are nulled.
   */
  private View view7f0a03fb;

  private View view7f0a0355;

  private View view7f0a01cd;

  public CreateDiseaseFragment_ViewBinding(final CreateDiseaseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method from this description, if the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0a03fb = view;
    // The ButterKnife DebouncingOnClickListener forwards a click to doClick only when no earlier
    // debounced click is still pending, which limits rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'createTreatment'");
    target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    view7f0a0355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createTreatment();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onCreateDiseaseClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    view7f0a01cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateDiseaseClick();
      }
    });
    target.llParameters = Utils.findRequiredViewAsType(source, R.id.llParameters, "field 'llParameters'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAddedTreatments = Utils.findRequiredViewAsType(source, R.id.tvAddedTreatments, "field 'tvAddedTreatments'", TextView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CreateDiseaseFragment target = this.target;
    // A second unbind call throws IllegalStateException because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.pbLoader = null;
    target.fabAdd = null;
    target.btnSubmit = null;
    target.llParameters = null;
    target.recyclerView = null;
    target.tvAddedTreatments = null;
    target.nestedScroll = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
    view7f0a0355.setOnClickListener(null);
    view7f0a0355 = null;
    view7f0a01cd.setOnClickListener(null);
    view7f0a01cd = null;
  }
}
