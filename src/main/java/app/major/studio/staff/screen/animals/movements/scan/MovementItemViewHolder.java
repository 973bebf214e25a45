/*
 * Fills one movement item row from a MovementItem: name, scanned amount, measure and scan-send
 * values, storage stock, dated claims, cell, marker icons, and a background colour that compares
 * the scanned value with the expected one. Whether the storage line and the remove icon are shown
 * is fixed when the holder is created. bind only changes their content. Its branches reset
 * visibility as well as text, so a recycled holder does not show leftovers from its previous item.
 */
package app.major.studio.staff.screen.animals.movements.scan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.models.MovementItem;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;

import java.text.ParseException;
import java.util.Date;

public class MovementItemViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvScannedCount)
    TextView tvScannedCount;

    @BindView(R.id.ivAttachment)
    ImageView ivAttachment;

    @BindView(R.id.tvCount)
    TextView tvCount;

    @BindView(R.id.tvScanCount)
    TextView tvScanCount;

    @BindView(R.id.tvCountOnStorage)
    TextView tvCountOnStorage;

    @BindView(R.id.tvCountInOrder)
    TextView tvCountInOrder;

    @BindView(R.id.tvCountInOrderDate)
    TextView tvCountInOrderDate;

    @BindView(R.id.tvCell)
    TextView tvCell;

    @BindView(R.id.ivRemove)
    ImageView ivRemove;

    @BindView(R.id.ivComment)
    ImageView ivComment;

    /**
     * Set once per holder. bind never revisits these visibilities, so changing either flag needs
     * new holders.
     */
    boolean showCountOnStorage, allowDeletion;

    public MovementItemViewHolder(View itemView, boolean showCountOnStorage, boolean allowDeletion) {
        super(itemView);
        this.showCountOnStorage = showCountOnStorage;
        this.allowDeletion = allowDeletion;

        // Both views are used right after super returns, so they must already be bound by then.
        tvCountOnStorage.setVisibility(showCountOnStorage ? View.VISIBLE : View.GONE);
        ivRemove.setVisibility(allowDeletion ? View.VISIBLE : View.GONE);
    }

    public static MovementItemViewHolder create(ViewGroup parent, boolean showCountOnStorage, boolean allowDeletion) {
        return new MovementItemViewHolder(generateView(parent, R.layout.item_movement_item), showCountOnStorage, allowDeletion);
    }

    public void bind(MovementItem movementItem) {

        // A null or zero scanned value hides the line unless the item is marked as a manual zero.
        // Otherwise, for example, 2.5 scanned over 3 scans shows 2.500 (3) where the decimal
        // separator is a dot.
        if ((movementItem.getScannedValue() == null || movementItem.getScannedValue() == 0) && !movementItem.isManualZeroValue()) {
            tvScannedCount.setVisibility(View.GONE);
        } else {
            tvScannedCount.setText(String.format("%.3f", movementItem.getScannedValue()) + " (" + movementItem.getScannedCount() + ")");
            tvScannedCount.setVisibility(View.VISIBLE);
        }

        ivAttachment.setVisibility(StringUtils.isEmpty(movementItem.getImage()) ? View.GONE : View.VISIBLE);

        if (!StringUtils.isEmpty(movementItem.getGoodsName())) {
            tvTitle.setText(movementItem.getGoodsName());
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        if (movementItem.getValueMeasureCode() != null) {
            tvCount.setText(movementItem.getValueMeasureCode());
            tvCount.setVisibility(View.VISIBLE);
        } else {
            tvCount.setVisibility(View.GONE);
        }

        // This reads the visibility set just above, so the scan line appears only when a measure
        // code exists. A missing scan-send value shows as 0.
        if (tvCount.getVisibility() == View.VISIBLE) {
            tvScanCount.setVisibility(View.VISIBLE);
            String text = movementItem.getScanSendValue() == null ? "0" : movementItem.getScanSendValue().toString();
            tvScanCount.setText(text + " (Скан)");
        } else {
            tvScanCount.setVisibility(View.GONE);
        }

        // Stock counts as absent when the value is null, zero or negative, or when there is no
        // coded text.
        if (movementItem.getValueOnStorage() == null || movementItem.getValueOnStorage() <= 0 || movementItem.getValueOnStorageCode() == null) {
            tvCountOnStorage.setText("Нет на складе");
        } else {
            tvCountOnStorage.setText("На складе: " + movementItem.getValueOnStorageCode());
        }

        if (!CollectionUtils.isEmpty(movementItem.getClaims())) {
            tvCountInOrder.setVisibility(View.VISIBLE);
            tvCountInOrderDate.setVisibility(View.VISIBLE);
            StringBuilder clSb = new StringBuilder();
            // Each claim becomes "short date - value", and claims are joined by single spaces. A
            // claim whose need date fails to parse is left out. If every date fails, both labels
            // stay visible with empty text.
            for (MovementItem.Claim claim : movementItem.getClaims()) {

                Date needDate = null;
                try {
                    needDate = DateUtils.parseFullDate(claim.getNeedDate());

                    String str = DateUtils.formatterDateShort.format(needDate) + " - " + claim.getClaimValueWithMeasureCode();

                    if (clSb.length() > 0) {
                        clSb.append(" ");
                        clSb.append(str);
                    } else {
                        clSb.append(str);
                    }
                } catch (ParseException e) {

                }

            }
            tvCountInOrderDate.setText(clSb.toString());
        } else {
            tvCountInOrderDate.setVisibility(View.GONE);
            tvCountInOrder.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(movementItem.getCell())) {
            tvCell.setText("Ячейка: " + movementItem.getCell());
            tvCell.setVisibility(View.VISIBLE);
        } else {
            tvCell.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(movementItem.getComment())) {
            ivComment.setVisibility(View.VISIBLE);
        } else {
            ivComment.setVisibility(View.GONE);
        }

        // Only the icon depends on the deleted flag. The remove view's visibility was fixed in the
        // constructor.
        ivRemove.setImageResource(movementItem.isDeleted() ? R.drawable.ic_plus_circle : R.drawable.ic_remove_circle);

        // Set the background color according to the scanned value and the expected value
        int colorResId = movementItem.isOKValueChanged() ? R.drawable.bg_light_red_clickable : R.drawable.bg_default_clickable;

        Double scannedValue = movementItem.getScannedValue();
        // The colour starts as red for a changed OK value and default otherwise. It is recomputed
        // only when the value was edited in this session or the OK value is unchanged. Deleted
        // items turn gray. Once something is scanned or a manual zero is set: scanned 5.0 against
        // expected 5.0 gives green, 3.0 against 5.0 gives yellow, and 3.0 against 0.0 gives red. A
        // manual zero with nothing scanned is judged by the expected value alone.
        if (movementItem.isEditValueInCurrentSessions() || !movementItem.isOKValueChanged()) {
            if (movementItem.isDeleted()) {
                colorResId = R.drawable.bg_gray_clickable;
            } else if (scannedValue != null && scannedValue != 0
                    || movementItem.isManualZeroValue()) {
                if (scannedValue != null && scannedValue.equals(movementItem.getValue())) {
                    colorResId = R.drawable.bg_light_green_clickable;
                } else if (movementItem.getValue() <= 0) {
                    colorResId = R.drawable.bg_light_red_clickable;
                } else {
                    colorResId = R.drawable.bg_light_yellow_clickable;
                }
            }
        }

        itemView.setBackgroundResource(colorResId);
    }
}
