/*
 * Shows one inventory category as a list row. The title is the category name. The row background
 * reflects the category's progress status: yellow while in progress, green when filled, and the
 * default clickable background otherwise.
 */
package app.major.studio.staff.screen.animals.movements.inventory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.major.studio.models.MovementInventoryGroup;
import app.major.studio.models.MovementInventoryStatus;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

public class MovementInventoryCategoryViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public MovementInventoryCategoryViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Inflates the category row layout against parent through the base class helper, then wraps it
     * in a new holder.
     */
    public static MovementInventoryCategoryViewHolder create(ViewGroup parent) {
        final View view = generateView(parent, R.layout.item_movement_inventory_category);
        return new MovementInventoryCategoryViewHolder(view);
    }

    public void bind(MovementInventoryGroup.Category item) {
        tvTitle.setText(item.getName());

        // The default covers EMPTY, a null status and any other value; only IN_PROGRESS and FILLED
        // pick a coloured background.
        int backgroundId = R.drawable.bg_default_clickable;
        if (item.status == MovementInventoryStatus.IN_PROGRESS) {
            backgroundId = R.drawable.bg_light_yellow_clickable;
        } else if (item.status == MovementInventoryStatus.FILLED) {
            backgroundId = R.drawable.bg_light_green_clickable;
        }
        itemView.setBackgroundResource(backgroundId);
    }
}
