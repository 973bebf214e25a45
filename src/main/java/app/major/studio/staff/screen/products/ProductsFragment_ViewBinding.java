/*
 * Looks up the fragment's views by id, assigns them to its fields, and attaches debouncing click
 * listeners that call onNextClick and onBackClick. The clickable views are kept so unbind can
 * detach those listeners as well as null the fields.
 */
package app.major.studio.staff.screen.products;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ProductsFragment_ViewBinding implements Unbinder {
  private ProductsFragment target;

  private View btnNextClickView;

  private View ivBackClickView;

  public ProductsFragment_ViewBinding(final ProductsFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tvMarket, "field 'tvMarket'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    View view;
    // btnNext is both a field and a click target, so it is fetched once and then cast, with a
    // message naming both uses if it is missing.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNextClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClick();
      }
    });
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    // ivBack has no field; it is looked up only to attach the back handler.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductsFragment target = this.target;
    // Calling unbind twice throws; after it the fragment's view fields are null, which showLoading
    // and hideLoading check for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvMarket = null;
    target.tvError = null;
    target.btnNext = null;
    target.rvItems = null;
    target.pbLoader = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes that capture it.
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
