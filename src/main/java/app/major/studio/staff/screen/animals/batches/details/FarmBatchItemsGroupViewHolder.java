/*
 * Displays one batch row as a collapsible group with a title, a scanned count, an arrow and a
 * nested list of scanned items. For a row that has scanned items, bind builds a fresh
 * FarmBatchItemsAdapter and shows the group expanded, and tapping the whole item toggles the list
 * while the arrow rotates. For a row with no scanned items, bind hides the count, arrow and list
 * and removes the click handler, so a recycled holder does not keep a previous row's toggle.
 */
package app.major.studio.staff.screen.animals.batches.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import app.major.studio.api.response.FarmBatchDetails;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;
import com.transitionseverywhere.Rotate;

public class FarmBatchItemsGroupViewHolder extends BaseViewHolder {

  @BindView(R.id.tvTitle)
  TextView tvTitle;

  @BindView(R.id.tvScannedCount)
  TextView tvScannedCount;

  @BindView(R.id.ivArrow)
  ImageView ivArrow;

  @BindView(R.id.rvItems)
  RecyclerView rvItems;

  private FarmBatchItemsAdapter adapter;

  public static FarmBatchItemsGroupViewHolder create(ViewGroup parent) {
    return new FarmBatchItemsGroupViewHolder(generateView(parent, R.layout.item_farm_batch_rows_group));
  }

  public FarmBatchItemsGroupViewHolder(View itemView) {
    super(itemView);
  }

  public void bind(FarmBatchDetails.Row row, FarmBatchItemsAdapter.OnItemRemoveListener listener) {
    tvTitle.setText(row.getArticleOIDName());

    // CollectionUtils.isEmpty treats both null and an empty list as empty, so either case takes
    // the collapsed branch below.
    if (!CollectionUtils.isEmpty(row.getScannedItems())) {
      adapter = new FarmBatchItemsAdapter(row, listener);
      rvItems.setAdapter(adapter);

      tvScannedCount.setText(String.valueOf(row.getScannedItems().size()));

      // A rotation of 180 marks the expanded state, matching the visible list set below. The
      // toggle flips the arrow between 180 and 0.
      ivArrow.setRotation(180);

      // Tapping the group toggles the list of scanned items
      itemView.setOnClickListener(v -> {
        if (rvItems.getVisibility() == View.VISIBLE) {
          // beginDelayedTransition must run before the rotation and visibility change, so that the
          // Rotate transition animates the arrow from its old angle.
          TransitionManager.beginDelayedTransition((ViewGroup) itemView, new Rotate());
          ivArrow.setRotation(0);
          rvItems.setVisibility(View.GONE);
        } else {
          TransitionManager.beginDelayedTransition((ViewGroup) itemView, new Rotate());
          ivArrow.setRotation(180);
          rvItems.setVisibility(View.VISIBLE);
        }
      });

      // Visibility is reset here because a recycled holder may arrive with these views hidden by
      // an earlier empty row or a collapsed toggle.
      tvScannedCount.setVisibility(View.VISIBLE);
      ivArrow.setVisibility(View.VISIBLE);
      rvItems.setVisibility(View.VISIBLE);
    } else {
      adapter = null;

      itemView.setOnClickListener(null);

      tvScannedCount.setVisibility(View.GONE);
      rvItems.setVisibility(View.GONE);
      ivArrow.setVisibility(View.GONE);
    }
  }
}
