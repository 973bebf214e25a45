/*
 * Callbacks a product row uses to report change and remove taps to its host.
 */
package app.major.studio.staff.screen.products;

import app.major.studio.api.response.Product;

public interface OnProductListener {
        void onChangeClick(Product product, ProductViewHolder.AddedSalesCallback callback);
        void onRemoveClick(Product product);
    }
