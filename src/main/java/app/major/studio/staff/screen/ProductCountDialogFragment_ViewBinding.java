/*
 * Connects the fragment's annotated fields to views in the inflated layout, and routes clicks on
 * OK and add-date to submit and addDate. Views are found by id, and a missing one fails at bind
 * time with the field name in the message. unbind nulls the fields and detaches both click
 * listeners, and it can run only once.
 */
package app.major.studio.staff.screen;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class ProductCountDialogFragment_ViewBinding implements Unbinder {
  private ProductCountDialogFragment target;

  /**
   * Also kept here, so unbind can still clear the listeners after it has nulled the fragment's
   * fields.
   */
  private View btnOk;

  private View btnAddDate;

  public ProductCountDialogFragment_ViewBinding(ProductCountDialogFragment target, View source) {
    this.target = target;

    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvSubtitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'submit'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", MaterialButton.class);
    btnOk = view;
    // Debounced, so a quick double tap does not call submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddDate, "field 'btnAddDate' and method 'addDate'");
    target.btnAddDate = Utils.castView(view, R.id.btnAddDate, "field 'btnAddDate'", MaterialButton.class);
    btnAddDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDate();
      }
    });
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    target.switchNoGoods = Utils.findRequiredViewAsType(source, R.id.switchNoGoods, "field 'switchNoGoods'", SwitchCompat.class);
    target.llNoGoods = Utils.findRequiredView(source, R.id.llNoGoods, "field 'llNoGoods'");
  }

  @Override
  public void unbind() {
    ProductCountDialogFragment target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubtitle = null;
    target.btnOk = null;
    target.btnAddDate = null;
    target.rvProduct = null;
    target.switchNoGoods = null;
    target.llNoGoods = null;

    // Removing the listeners stops the buttons from keeping the fragment reachable.
    btnOk.setOnClickListener(null);
    btnOk = null;
    btnAddDate.setOnClickListener(null);
    btnAddDate = null;
  }
}
