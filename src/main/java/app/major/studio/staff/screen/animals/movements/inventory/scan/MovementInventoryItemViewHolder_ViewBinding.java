/*
 * Wires the row's views into the fields of MovementInventoryItemViewHolder and clears them again.
 * The constructor looks up each view id in the source view, and unbind resets every field to null.
 */
package app.major.studio.staff.screen.animals.movements.inventory.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MovementInventoryItemViewHolder_ViewBinding implements Unbinder {
    private MovementInventoryItemViewHolder target;

    @UiThread
    public MovementInventoryItemViewHolder_ViewBinding(MovementInventoryItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is absent
        // from the layout or the view has another type, so the layout must hold all seven ids.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvScannedCount = Utils.findRequiredViewAsType(source, R.id.tvScannedCount, "field 'tvScannedCount'", TextView.class);
        target.ivAttachment = Utils.findRequiredViewAsType(source, R.id.ivAttachment, "field 'ivAttachment'", ImageView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.tvCell = Utils.findRequiredViewAsType(source, R.id.tvCell, "field 'tvCell'", TextView.class);
        target.tvCountInOrder = Utils.findRequiredViewAsType(source, R.id.tvCountInOrder, "field 'tvCountInOrder'", TextView.class);
        target.tvCountInOrderDate = Utils.findRequiredViewAsType(source, R.id.tvCountInOrderDate, "field 'tvCountInOrderDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MovementInventoryItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind hits the check above and throws instead
        // of clearing twice.
        this.target = null;

        target.tvTitle = null;
        target.tvScannedCount = null;
        target.ivAttachment = null;
        target.tvCount = null;
        target.tvCell = null;
        target.tvCountInOrder = null;
        target.tvCountInOrderDate = null;
    }
}
