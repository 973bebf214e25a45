/*
 * View holder for the empty-list row. create inflates the empty layout into parent, and bind has
 * nothing to fill in, so the row looks the same every time.
 */
package app.major.studio.staff.screen.animals.movements.scan;

import android.view.View;
import android.view.ViewGroup;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

public class MovementItemEmptyViewHolder extends BaseViewHolder {

    public MovementItemEmptyViewHolder(View itemView) {
        super(itemView);
    }

    public static MovementItemEmptyViewHolder create(ViewGroup parent) {
        return new MovementItemEmptyViewHolder(generateView(parent, R.layout.item_movement_item_empty));
    }

    public void bind() {

    }
}
