/*
 * Callbacks the market dialog makes: one for a chosen market and one to close the products screen.
 */
package app.major.studio.staff.screen.products.market;

import app.major.studio.api.response.MarketProducts;

public interface OnSelectMarketListener {
    void onSelectClick(MarketProducts market);

    void closeProductsFragment();
}
