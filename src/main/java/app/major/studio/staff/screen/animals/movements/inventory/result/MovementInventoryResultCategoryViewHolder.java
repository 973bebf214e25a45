/*
 * Shows one inventory category as a collapsible row with a title, a status-coloured background, an
 * arrow and a nested list of the category's items. Binding builds a fresh items adapter for the
 * nested list and makes a tap on the whole row toggle that list, with a rotating arrow transition.
 * A category without items shows only its title and ignores taps. The background is light red if
 * any item is still IN_PROGRESS or EMPTY, and light green otherwise.
 */
package app.major.studio.staff.screen.animals.movements.inventory.result;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import app.major.studio.models.MovementInventoryItem;
import app.major.studio.models.MovementInventoryResultCategory;
import app.major.studio.models.MovementInventoryStatus;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;
import com.transitionseverywhere.Rotate;

import java.util.List;

public class MovementInventoryResultCategoryViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.rvItems)
    RecyclerView rvItems;
    @BindView(R.id.viewBackground)
    View viewBackground;

    /**
     * Replaced on each bind of a non-empty category and set to null for an empty one; in that case
     * rvItems keeps its last adapter, but it is hidden.
     */
    private MovementInventoryResultItemsAdapter adapter;

    public MovementInventoryResultCategoryViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static MovementInventoryResultCategoryViewHolder create(ViewGroup parent) {
        return new MovementInventoryResultCategoryViewHolder(generateView(
                parent, R.layout.item_movement_inventory_result_category));
    }

    public void bind(MovementInventoryResultCategory item, InventoryResultClickListener listener) {
        tvTitle.setText(item.getName());
        // Colour is set only when there are items, because the empty branch below clears the
        // background.
        if (!CollectionUtils.isEmpty(item.getItems()))
            setBackgroundColor(item.getItems());
        if (CollectionUtils.isEmpty(item.getItems())) {
            // Empty category: no nested list, no arrow, no status colour, and taps do nothing. The
            // listener and colour are cleared because a recycled holder may still carry them from
            // an earlier bind.
            adapter = null;
            viewBackground.setBackground(null);
            itemView.setOnClickListener(null);
            rvItems.setVisibility(View.GONE);
            ivArrow.setVisibility(View.GONE);
        } else {
            adapter = new MovementInventoryResultItemsAdapter(item.getItems(), listener);
            rvItems.setAdapter(adapter);
            // The toggle goes by the current visibility of the nested list, so the state lives in
            // the views. Rebinding does not reset that visibility, so a recycled holder keeps the
            // expanded or collapsed state it had before.
            itemView.setOnClickListener(v -> {
                if (rvItems.getVisibility() == View.VISIBLE) {
                    // The delayed transition has to start before the rotation and visibility
                    // change, so that Rotate can animate the arrow between 0 and 180 degrees.
                    TransitionManager.beginDelayedTransition((ViewGroup) itemView, new Rotate());
                    ivArrow.setRotation(0);
                    rvItems.setVisibility(View.GONE);
                } else {
                    TransitionManager.beginDelayedTransition((ViewGroup) itemView, new Rotate());
                    ivArrow.setRotation(180);
                    rvItems.setVisibility(View.VISIBLE);
                }
            });
            ivArrow.setVisibility(View.VISIBLE);
        }
    }

    private void setBackgroundColor(List<MovementInventoryItem> items) {
        // Stops at the first item that is IN_PROGRESS or EMPTY. For example, if the second of five
        // items is EMPTY, the loop ends after two checks and the row turns red. A list with
        // neither status turns green.
        boolean isNeedRedBackground = false;
        for (MovementInventoryItem item : items) {
            if (item.status == MovementInventoryStatus.IN_PROGRESS ||
                    item.status == MovementInventoryStatus.EMPTY) {
                isNeedRedBackground = true;
                break;
            }
        }
        if (isNeedRedBackground)
            viewBackground.setBackgroundColor(getHolderContext().getResources().getColor(R.color.lightRed));
        else
            viewBackground.setBackgroundColor(getHolderContext().getResources().getColor(R.color.lightGreen));
    }
}
