/*
 * Carries one DiscountOID, copied unchanged from the constructor argument, with no accessors.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class CarStockDetailsRequest extends ApiRequest {
    private Long DiscountOID;
    public CarStockDetailsRequest(boolean darkMode, Long discountOID) {
        super(darkMode);
        DiscountOID = discountOID;
    }
}
