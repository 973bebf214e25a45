/*
 * Fills the view holder's fields by id from the inflated row and clears them again on unbind.
 */
package app.major.studio.staff.screen;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductCountViewHolder_ViewBinding implements Unbinder {
  private ProductCountViewHolder target;

  /**
   * findRequiredViewAsType throws, naming the field, when the id is absent or the view has another
   * type; the two containers are fetched as plain View.
   */
  public ProductCountViewHolder_ViewBinding(ProductCountViewHolder target, View source) {
    this.target = target;

    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.ivMinus, "field 'ivMinus'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvAddedCount = Utils.findRequiredViewAsType(source, R.id.tvAddedCount, "field 'tvAddedCount'", TextView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.etCount, "field 'etCount'", EditText.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.ivPlus, "field 'ivPlus'", ImageView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.ivRemove, "field 'ivRemove'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    target.clProductCounter = Utils.findRequiredView(source, R.id.clProductCounter, "field 'clProductCounter'");
    target.clMain = Utils.findRequiredView(source, R.id.clMain, "field 'clMain'");
  }

  @Override
  public void unbind() {
    ProductCountViewHolder target = this.target;
    // Unbinding works once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views; a later bind on this
    // holder would then fail on these null fields.
    target.ivMinus = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvAddedCount = null;
    target.etCount = null;
    target.ivPlus = null;
    target.ivCheck = null;
    target.ivRemove = null;
    target.ivEdit = null;
    target.clProductCounter = null;
    target.clMain = null;
  }
}
