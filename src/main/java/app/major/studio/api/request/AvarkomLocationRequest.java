package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

import com.google.gson.annotations.SerializedName;

public class AvarkomLocationRequest extends ApiRequest {
    private double lat;
    /**
     * Written under the key "long", which is a Java keyword and can't be a field name.
     */
    @SerializedName("long")
    private double lnt;
    public AvarkomLocationRequest(boolean cashed, double lat, double lnt) {
        super(cashed);
        this.lat = lat;
        this.lnt = lnt;
    }
}
