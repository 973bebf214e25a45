/*
 * Connects the fragment's edit-disease layout to the fragment: the constructor looks up each view
 * inside the given root view, stores it in the fragment's fields, and routes taps on three of them
 * to fragment methods. The back icon calls onBackClick, the floating add button calls
 * createTreatment, and the submit button calls createDisease. The constructor must run once with
 * the root view, and unbind must run after it. The unbind method clears every field and detaches
 * the three click listeners. It throws if it is called a second time.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.edit_disease;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AnimalEditDiseaseFragment_ViewBinding implements Unbinder {
  /**
   * This field is cleared by unbind, and unbind also uses it as the sign that the bindings are
   * still live.
   */
  private AnimalEditDiseaseFragment target;

  /**
   * The three clickable views are kept in view1 (back), view2 (add) and view3 (submit) so that
   * unbind can remove their listeners.
   */
  private View view1;

  private View view2;

  private View view3;

  public AnimalEditDiseaseFragment_ViewBinding(final AnimalEditDiseaseFragment target,
      View source) {
    this.target = target;

    View view;
    // This lookup throws if the id is not found under source. The description string names the
    // field and the method so that the error points to the broken binding.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view1 = view;
    // The debouncing listener merges a rapid double tap into one call, so onBackClick runs only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // This lookup and cast happen in one step, and no listener is attached, so the view is not
    // kept in a viewN field.
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'createTreatment'");
    target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createTreatment();
      }
    });
    // A tap on the submit button calls createDisease, not a method named after the button.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'createDisease'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createDisease();
      }
    });
    // The views from here on are plain lookups with no listeners. Each one must exist in the
    // layout with the stated type, or the constructor throws.
    target.llParameters = Utils.findRequiredViewAsType(source, R.id.llParameters, "field 'llParameters'", LinearLayout.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.llButtons, "field 'llButtons'", LinearLayout.class);
    target.clButtonFirst = Utils.findRequiredViewAsType(source, R.id.clButtonFirst, "field 'clButtonFirst'", ConstraintLayout.class);
    target.ivIconBtnFirst = Utils.findRequiredViewAsType(source, R.id.ivIconBtnFirst, "field 'ivIconBtnFirst'", ImageView.class);
    target.tvBtnFirst = Utils.findRequiredViewAsType(source, R.id.tvBtnFirst, "field 'tvBtnFirst'", TextView.class);
    target.clButtonSecond = Utils.findRequiredViewAsType(source, R.id.clButtonSecond, "field 'clButtonSecond'", ConstraintLayout.class);
    target.ivIconBtnSecond = Utils.findRequiredViewAsType(source, R.id.ivIconBtnSecond, "field 'ivIconBtnSecond'", ImageView.class);
    target.tvBtnSecond = Utils.findRequiredViewAsType(source, R.id.tvBtnSecond, "field 'tvBtnSecond'", TextView.class);
    target.tvNoSelectedTreatments = Utils.findRequiredViewAsType(source, R.id.tvNoSelectedTreatments, "field 'tvNoSelectedTreatments'", TextView.class);
    target.ivBtnMore = Utils.findRequiredViewAsType(source, R.id.ivBtnMore, "field 'ivBtnMore'", ImageView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAddedTreatments = Utils.findRequiredViewAsType(source, R.id.tvAddedTreatments, "field 'tvAddedTreatments'", TextView.class);
  }

  @Override
  public void unbind() {
    AnimalEditDiseaseFragment target = this.target;
    // A repeated unbind fails loudly instead of calling setOnClickListener on views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to every bound view.
    target.ivBack = null;
    target.pbLoader = null;
    target.fabAdd = null;
    target.btnSubmit = null;
    target.llParameters = null;
    target.llButtons = null;
    target.clButtonFirst = null;
    target.ivIconBtnFirst = null;
    target.tvBtnFirst = null;
    target.clButtonSecond = null;
    target.ivIconBtnSecond = null;
    target.tvBtnSecond = null;
    target.tvNoSelectedTreatments = null;
    target.ivBtnMore = null;
    target.nestedScroll = null;
    target.recyclerView = null;
    target.tvAddedTreatments = null;

    // The listeners must be detached, because each anonymous listener holds the fragment through
    // the captured target.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
