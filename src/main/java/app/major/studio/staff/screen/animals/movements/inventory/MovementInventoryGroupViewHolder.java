/*
 * Renders one inventory group row with its title, a background colour taken from its categories'
 * statuses, and a nested category list. Tapping the row expands or collapses the list and rotates
 * the arrow. A group with categories gets a new nested adapter that passes category taps to the
 * listener. A group with none gets no adapter and no row click, and its list and arrow are hidden.
 */
package app.major.studio.staff.screen.animals.movements.inventory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import app.major.studio.models.MovementInventoryGroup;
import app.major.studio.models.MovementInventoryStatus;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;
import com.transitionseverywhere.Rotate;

import java.util.List;

public class MovementInventoryGroupViewHolder extends BaseViewHolder {

  /**
   * The adapter is replaced or cleared on every bind, so it always belongs to the group currently
   * shown.
   */
  private MovementInventoryCategoriesAdapter adapter;

  @BindView(R.id.viewBackground)
  View viewBackground;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.ivArrow)
  ImageView ivArrow;
  @BindView(R.id.rvCategories)
  RecyclerView rvCategories;

  public MovementInventoryGroupViewHolder(@NonNull View itemView) { super(itemView); }

  public static MovementInventoryGroupViewHolder create(ViewGroup parent) {
    return new MovementInventoryGroupViewHolder(generateView(parent, R.layout.item_movement_inventory_group));
  }

  public void bind(MovementInventoryGroup group, MovementInventoryGroupsAdapter.OnCategoryClickListener listener) {
    tvTitle.setText(group.getInfo().getName());
    // Only groups with items recolor the row. With no items, the background is cleared.
    if(!CollectionUtils.isEmpty(group.getItems())) setBackgroundColor(group.getItems());
    else viewBackground.setBackground(null);

    // Holders are recycled, so the row click must be cleared here. Otherwise a group with no
    // categories would keep the previous group's expand handler.
    if(CollectionUtils.isEmpty(group.getItems())) {
      adapter = null;
      itemView.setOnClickListener(null);
      rvCategories.setVisibility(View.GONE);
      ivArrow.setVisibility(View.GONE);
    } else {
      adapter = new MovementInventoryCategoriesAdapter(group.getItems(), listener);
      rvCategories.setAdapter(adapter);
      itemView.setOnClickListener(v -> {
        // The current visibility decides the direction. Arrow rotation 0 goes with collapsed and
        // 180 with expanded. beginDelayedTransition is called before the change so that the change
        // animates.
        if(rvCategories.getVisibility() == View.VISIBLE) {
          TransitionManager.beginDelayedTransition((ViewGroup) itemView, new Rotate());
          ivArrow.setRotation(0);
          rvCategories.setVisibility(View.GONE);
        } else {
          TransitionManager.beginDelayedTransition((ViewGroup) itemView, new Rotate());
          ivArrow.setRotation(180);
          rvCategories.setVisibility(View.VISIBLE);
        }
      });
      ivArrow.setVisibility(View.VISIBLE);
    }
  }

  // Yellow while in progress or partly filled, green when only filled, none otherwise
  private void setBackgroundColor(List<MovementInventoryGroup.Category> items) {
    boolean inProgress = false;
    boolean empty = false;
    boolean filled = false;
    // The scan stops once the colour is certain: at the first IN_PROGRESS, or once both FILLED and
    // EMPTY have been seen. For example, [FILLED, EMPTY, IN_PROGRESS] stops at EMPTY and is
    // yellow, [FILLED, FILLED] is green, and [EMPTY] has no background. Any other status is
    // ignored.
    for(MovementInventoryGroup.Category category : items) {
      if(category.status == MovementInventoryStatus.IN_PROGRESS) {
        inProgress = true;
        break;
      } else {
        if(category.status == MovementInventoryStatus.FILLED) {
          filled = true;
          if(empty) break;
        } else if(category.status == MovementInventoryStatus.EMPTY) {
          empty = true;
          if(filled) break;
        }
      }
    }

    if(inProgress || (empty && filled)) viewBackground.setBackgroundColor(getHolderContext().getResources().getColor(R.color.lightYellow));
    else if(filled) viewBackground.setBackgroundColor(getHolderContext().getResources().getColor(R.color.lightGreen));
    else viewBackground.setBackground(null);
  }
}
