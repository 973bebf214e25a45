/*
 * Shows one lost-sale group as a title row whose arrow expands or collapses a nested list of its
 * subgroups. Each holder owns one LostSalesSubgroupAdapter, built with the listener passed down
 * from the group adapter. bind reattaches that adapter and loads the group's items. The row starts
 * expanded when the group reports selected items or is marked open, and a tap on the row toggles
 * it with a rotate transition.
 */
package app.major.studio.staff.screen.lost_sales;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.models.LostSaleGroup;

import butterknife.BindView;

import com.transitionseverywhere.Rotate;

public class LostSalesGroupViewHolder extends BaseViewHolder {
  @BindView(R.id.tvTitle) TextView tvTitle;
  @BindView(R.id.rvItems) RecyclerView rvItems;
  @BindView(R.id.ivArrow) ImageView ivArrow;

  /**
   * Created once per holder and reused on every bind, so a recycled holder only swaps the
   * adapter's items.
   */
  private LostSalesSubgroupAdapter adapter;

  private LostSalesGroupViewHolder(@NonNull View itemView, OnLostSaleListener onLostSaleListener) {
    super(itemView);
    adapter = new LostSalesSubgroupAdapter(onLostSaleListener);
  }

  static LostSalesGroupViewHolder create(@NonNull ViewGroup parent, OnLostSaleListener onLostSaleListener) {
    return new LostSalesGroupViewHolder(generateView(parent, R.layout.item_lost_sales_group),
        onLostSaleListener);
  }

  public void bind(LostSaleGroup item) {
    tvTitle.setText(item.getTitle());

    rvItems.setAdapter(adapter);
    adapter.setItems(item.getItems());

    ivArrow.setVisibility(View.VISIBLE);
    // Reset first, because a recycled holder may still show the arrow rotated from its previous
    // group.
    ivArrow.setRotation(0);

    setExpandableListVisible(item.isExistSelectedItems() || item.isOpen());

    // The toggle reads the list's current visibility, so each tap flips the row's present state
    // rather than the state set in bind.
    itemView.setOnClickListener(v -> setExpandableListVisible(rvItems.getVisibility() != View.VISIBLE));
  }

  public void setExpandableListVisible(boolean visible) {
    if (!visible) {
      // The transition must begin before the changes below, so that the arrow rotation and the
      // visibility change animate together.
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
