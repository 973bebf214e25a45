/*
 * Wraps a view built by generateView from the filter header layout. It binds no data, and the
 * private constructor leaves create as the only way to build one.
 */
package app.major.studio.staff.screen.cars.pages.body;

import android.view.View;
import android.view.ViewGroup;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

public class CarBodyFilterHeaderViewHolder extends BaseViewHolder {
    private CarBodyFilterHeaderViewHolder(View view) {
        super(view);
    }

    public static CarBodyFilterHeaderViewHolder create(ViewGroup parent) {
        return new CarBodyFilterHeaderViewHolder(generateView(parent, R.layout.item_filter_header));
    }
}
