/*
 * Holds a coordinate pair as two doubles.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

import com.google.gson.annotations.SerializedName;

public class AvarkomLocationRequest extends ApiRequest {
    private double lat;
    /**
     * Gson writes lnt under the key long, which cannot be a Java field name because it is a
     * keyword.
     */
    @SerializedName("long")
    private double lnt;
    public AvarkomLocationRequest(boolean darkMode, double lat, double lnt) {
        super(darkMode);
        this.lat = lat;
        this.lnt = lnt;
    }
}
