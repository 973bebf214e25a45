/*
 * Shows one product subgroup as a row with a title, an arrow and a nested product list that
 * expands or collapses. Each holder owns one ProductsAdapter, built with the listener given to
 * create, and bind reuses it for whichever subgroup the row currently shows. Tapping the row flips
 * the list's visibility, and the arrow turns with an animated rotation.
 */
package app.major.studio.staff.screen.products;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.models.ProductSubgroup;

import butterknife.BindView;

import com.transitionseverywhere.Rotate;

public class ProductsSubgroupViewHolder extends BaseViewHolder {
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.rvItems)
  RecyclerView rvItems;
  @BindView(R.id.ivArrow)
  ImageView ivArrow;

  private final ProductsAdapter adapter;

  private ProductsSubgroupViewHolder(View itemView, OnProductListener onProductListener) {
    super(itemView);
    adapter = new ProductsAdapter(onProductListener);
  }

  static ProductsSubgroupViewHolder create(ViewGroup parent, OnProductListener onProductListener) {
    return new ProductsSubgroupViewHolder(generateView(parent, R.layout.item_products_subgroup), onProductListener);
  }

  public void bind(ProductSubgroup subgroup) {
    tvTitle.setText(subgroup.getTitle());
    rvItems.setAdapter(adapter);
    adapter.setItems(subgroup.getItems());

    ivArrow.setVisibility(View.VISIBLE);
    // Resets the arrow before the state is chosen, because a recycled row may still show the
    // rotation of the subgroup it held before.
    ivArrow.setRotation(0);
    // A subgroup starts open when it has a selected item or is marked open; otherwise it starts
    // collapsed.
    setExpandableListVisible(subgroup.isExistSelectedItems() || subgroup.isOpen());

    itemView.setOnClickListener(view -> setExpandableListVisible(rvItems.getVisibility() != View.VISIBLE));
  }

  public void setExpandableListVisible(boolean expanded) {
    if (!expanded) {
      // The transition is started before the changes, so the arrow turning from 180 back to 0 is
      // animated along with the list hiding.
      TransitionManager.beginDelayedTransition((ViewGroup) itemView, new Rotate());
      ivArrow.setRotation(0);
      rvItems.setVisibility(View.GONE);
    } else {
      TransitionManager.beginDelayedTransition((ViewGroup) itemView, new Rotate());
      ivArrow.setRotation(180);
      rvItems.setVisibility(View.VISIBLE);
    }
  }
}
