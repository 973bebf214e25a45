/*
 * Shows one market's name in a list row: create inflates the item_select_market layout through the
 * base holder's generateView, and bind copies the model's name into the title view.
 */
package app.major.studio.staff.screen.products.market;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.api.response.MarketProducts;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

public class MarketViewHolder extends BaseViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private MarketViewHolder(View itemView) {
        super(itemView);
    }

    static MarketViewHolder create(ViewGroup parent) {
        return new MarketViewHolder(generateView(parent, R.layout.item_select_market));
    }

    /**
     * The model must be non-null; its name is read on each bind.
     */
    public void bind(MarketProducts model) {
        tvTitle.setText(model.getName());
    }
}
