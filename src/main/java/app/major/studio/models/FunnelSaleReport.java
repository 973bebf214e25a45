/*
 * Holds the four counts of a sales funnel report, from interest through visit and prepayment to
 * sale, read from JSON.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class FunnelSaleReport {

    /**
     * Primitive int fields, so a count missing from the JSON stays 0 instead of null.
     */
    @SerializedName("InterestCount")
    private int interestCount;

    @SerializedName("VisitCount")
    private int visitCount;

    @SerializedName("PrepeymentCount")
    private int prepeymentCount;

    @SerializedName("SoldCount")
    private int soldCount;

    public int getInterestCount() {
        return interestCount;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public int getPrepeymentCount() {
        return prepeymentCount;
    }

    public int getSoldCount() {
        return soldCount;
    }
}
