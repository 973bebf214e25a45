/*
 * Renders one inventory item row: an optional scanned amount with its count, an attachment icon,
 * the name, the measure code, and a green or red background chosen by status. Each optional view
 * is hidden with GONE when its data is missing, and every bind sets every view's visibility, so a
 * recycled row keeps nothing from its previous item.
 */
package app.major.studio.staff.screen.animals.movements.inventory.result;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.models.MovementInventoryItem;
import app.major.studio.models.MovementInventoryStatus;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;

public class MovementInventoryResultItemViewHolder extends BaseViewHolder {

  @BindView(R.id.tvTitle) TextView tvTitle;
  @BindView(R.id.tvScannedCount) TextView tvScannedCount;
  @BindView(R.id.ivAttachment) ImageView ivAttachment;
  @BindView(R.id.tvCount) TextView tvCount;

  private MovementInventoryResultItemViewHolder(View view) {
    super(view);
  }

  public static MovementInventoryResultItemViewHolder create(ViewGroup parent) {
    return new MovementInventoryResultItemViewHolder(generateView(parent, R.layout.item_movement_inventory_result_item));
  }

  public void bind(MovementInventoryItem item) {
    if (item.getScannedValue() != null && item.getScannedValue() != null) {
      // Formats with three decimals in the default locale; for example, value 2.5 and count 4 show
      // "2.500 (4)", with the decimal separator depending on locale.
      tvScannedCount.setText(String.format("%.3f", item.getScannedValue()) + " (" + item.getScannedCount() + ")");
      tvScannedCount.setVisibility(View.VISIBLE);
    } else {
      tvScannedCount.setVisibility(View.GONE);
    }

    // The icon shows only when the item has at least one file, and the adapter attaches a click
    // handler to it under the same condition.
    ivAttachment.setVisibility(CollectionUtils.isEmpty(item.getFiles()) ? View.GONE : View.VISIBLE);

    if (!StringUtils.isEmpty(item.getName())) {
      tvTitle.setText(item.getName());
      tvTitle.setVisibility(View.VISIBLE);
    } else {
      tvTitle.setVisibility(View.GONE);
    }

    if (item.getValueMeasureCode() != null) {
      tvCount.setText(item.getValueMeasureCode());
      tvCount.setVisibility(View.VISIBLE);
    } else {
      tvCount.setVisibility(View.GONE);
    }

    // Any status other than FILLED, including null, gets the red background.
    int backgroundId = item.status == MovementInventoryStatus.FILLED ? R.drawable.bg_light_green_clickable : R.drawable.bg_light_red_clickable;
    itemView.setBackgroundResource(backgroundId);
  }
}
