/*
 * Request that looks up something for payment by a document number, sent under the JSON key DocNo
 * through the Gson annotation.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

import com.google.gson.annotations.SerializedName;

public class FindForPayRequest extends ApiRequest {

    @SerializedName("DocNo")
    private String docNo;

    public FindForPayRequest(boolean darkMode, String docNo) {
        super(darkMode);
        this.docNo = docNo;
    }
}
