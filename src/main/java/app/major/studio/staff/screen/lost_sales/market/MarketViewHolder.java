/*
 * Shows one market's name as a row of the market picker list. Rows are made only through create,
 * which builds the view from the item layout and wraps it, because the constructor is private.
 */
package app.major.studio.staff.screen.lost_sales.market;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.api.response.MarketLostSales;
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
        View itemView = generateView(parent, R.layout.item_select_market);
        return new MarketViewHolder(itemView);
    }

    /**
     * Sets the title on every call, so a recycled row does not keep the previous market's name.
     */
    public void bind(MarketLostSales marketLostSales) {
        tvTitle.setText(marketLostSales.getName());
    }
}
