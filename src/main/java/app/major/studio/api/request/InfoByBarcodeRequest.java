/*
 * Request for information about a scanned barcode, sent under the JSON key Barcode through the
 * Gson annotation.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

import com.google.gson.annotations.SerializedName;

public class InfoByBarcodeRequest extends ApiRequest {
    @SerializedName("Barcode")
    private String barcode;

    public InfoByBarcodeRequest(boolean darkMode, String barcode) {
        super(darkMode);
        this.barcode = barcode;
    }
}
