/*
 * Row holder for the trailing "show all" button in the full filter list. Its only member is that
 * button, which LidsFullFiltersAdapter wires to the listener's show-all callback.
 */
package app.major.studio.staff.screen.lids.filters;

import android.view.View;
import android.view.ViewGroup;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

import com.google.android.material.button.MaterialButton;

public class FullFilterShowAllViewHolder extends BaseViewHolder {

    @BindView(R.id.btnShowAll)
    public MaterialButton btnShowAll;

    private FullFilterShowAllViewHolder(View view) {
        super(view);
    }

    /**
     * This is the only way to build the holder, since the constructor is private; it passes the
     * show-all row layout to the base class's generateView.
     */
    public static FullFilterShowAllViewHolder create(ViewGroup viewGroup) {
        return new FullFilterShowAllViewHolder(generateView(viewGroup, R.layout.item_separate_filter_show_all));
    }
}
