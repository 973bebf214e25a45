/*
 * Fills one inventory row from a MovementInventoryItem. bind shows or hides each text view
 * depending on whether its value is present, and shows the attachment icon only when the item has
 * files. It also sets the row background from the item's status. Views reach the fields through
 * the generated binding class, and a holder can only be built through create, which inflates the
 * row layout inside the given parent.
 */
package app.major.studio.staff.screen.animals.movements.inventory.scan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.models.MovementInventoryItem;
import app.major.studio.models.MovementInventoryStatus;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;

import java.text.ParseException;
import java.util.Date;

public class MovementInventoryItemViewHolder extends BaseViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvScannedCount)
    TextView tvScannedCount;
    @BindView(R.id.ivAttachment)
    ImageView ivAttachment;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvCell)
    TextView tvCell;
    @BindView(R.id.tvCountInOrder)
    TextView tvCountInOrder;
    @BindView(R.id.tvCountInOrderDate)
    TextView tvCountInOrderDate;

    private MovementInventoryItemViewHolder(View view) {
        super(view);
    }

    public static MovementInventoryItemViewHolder create(ViewGroup parent) {
        return new MovementInventoryItemViewHolder(generateView(parent, R.layout.item_movement_inventory_item));
    }

    public void bind(MovementInventoryItem item) {
        // When shown, the scanned value is printed with three decimals followed by the scan count
        // in brackets, so a value of 2.5 with 3 scans reads 2.500 (3). String.format uses the
        // default locale, so the decimal separator may be a comma.
        if (item.getScannedValue() != null && item.getScannedValue() != null) {
            tvScannedCount.setText(String.format("%.3f", item.getScannedValue()) + " (" + item.getScannedCount() + ")");
            tvScannedCount.setVisibility(View.VISIBLE);
        } else {
            tvScannedCount.setVisibility(View.GONE);
        }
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
        // The background is picked in order. FILLED gives green and wins over everything else,
        // then IN_PROGRESS or a manual zero entry gives yellow, and any other item keeps the
        // default. So a FILLED item with a manual zero is still green.
        int colorId = R.drawable.bg_default_clickable;
        if (item.status == MovementInventoryStatus.FILLED) {
            colorId = R.drawable.bg_light_green_clickable;
        } else if (item.status == MovementInventoryStatus.IN_PROGRESS || item.isManualZeroValue()) {
            colorId = R.drawable.bg_light_yellow_clickable;
        }
        itemView.setBackgroundResource(colorId);
        if (!StringUtils.isEmpty(item.getCell())) {
            tvCell.setText("Ячейка: " + item.getCell());
            tvCell.setVisibility(View.VISIBLE);
        } else {
            tvCell.setVisibility(View.GONE);
        }

        // The order line lists every claim as a short date, a dash and the claim value with its
        // unit, separated by single spaces. A claim whose need date cannot be parsed is dropped
        // without a message, but its index still counts toward spotting the last claim.
        if (!CollectionUtils.isEmpty(item.getClaims())) {
            tvCountInOrder.setVisibility(View.VISIBLE);
            tvCountInOrderDate.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            int claimIndex = 0;
            for (MovementInventoryItem.Claim claim : item.getClaims()) {
                int position = claimIndex++;
                try {
                    String dateInOrderString = "";
                    Date date = DateUtils.parseFullDate(claim.getNeedDate());
                    dateInOrderString = DateUtils.formatterDateShort.format(date);
                    dateInOrderString += " - ";
                    dateInOrderString += claim.getClaimValueWithMeasureCode();
                    if (position != item.getClaims().size() - 1) {
                        stringBuilder.append(dateInOrderString).append(" ");
                    } else {
                        stringBuilder.append(dateInOrderString);
                    }
                } catch (ParseException ignore) {
                }
            }
            tvCountInOrderDate.setText(stringBuilder.toString());
        } else {
            tvCountInOrderDate.setVisibility(View.GONE);
            tvCountInOrder.setVisibility(View.GONE);
        }
    }
}
