/*
 * Callback that the three list levels hand down to the lost-sale rows, for remove and change
 * actions.
 */
package app.major.studio.staff.screen.lost_sales;

import app.major.studio.api.response.LostSale;

public interface OnLostSaleListener {
    void onRemoveClick(LostSale lostSale);

    void onChangeClick(LostSale lostSale, LostSaleViewHolder.AddedSalesCallback callback);
}
