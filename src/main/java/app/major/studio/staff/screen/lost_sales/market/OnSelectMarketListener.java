/*
 * Receives the market a user picked in the market list.
 */
package app.major.studio.staff.screen.lost_sales.market;

import app.major.studio.api.response.MarketLostSales;

public interface OnSelectMarketListener {
    void onSelectClick(MarketLostSales marketLostSales);
}
