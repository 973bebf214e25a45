/*
 * Finds the category view holder's four views by id in the given root view and assigns them to its
 * fields, then sets those fields back to null on unbind.
 */
package app.major.studio.staff.screen.animals.movements.inventory.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MovementInventoryResultCategoryViewHolder_ViewBinding implements Unbinder {
    private MovementInventoryResultCategoryViewHolder target;

    @UiThread
    public MovementInventoryResultCategoryViewHolder_ViewBinding(MovementInventoryResultCategoryViewHolder target,
                                                                 View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout and names the field in the
        // message; the typed lookups also check the view's class.
        target.viewBackground = Utils.findRequiredView(source, R.id.viewBackground, "field 'viewBackground'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MovementInventoryResultCategoryViewHolder target = this.target;
        // The first call sets target to null, so a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewBackground = null;
        target.tvTitle = null;
        target.ivArrow = null;
        target.rvItems = null;
    }
}
