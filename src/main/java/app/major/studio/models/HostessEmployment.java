/*
 * Describes an employee's current employment state as read from JSON: a name, three flags and a
 * start date.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class HostessEmployment {
    @SerializedName("Name")
    private String name;
    @SerializedName("IsFree")
    private Boolean isFree;
    @SerializedName("IsRest")
    private Boolean isRest;
    @SerializedName("IsCanDistributed")
    private Boolean isCanDistributed;
    /**
     * Kept as the raw JSON string; it is not parsed here.
     */
    @SerializedName("DateFrom")
    private String dateFrom;

    public String getName() {
        return name;
    }

    /**
     * Each of these Boolean getters returns the raw value, so null means the JSON omitted it and
     * callers must check before unboxing.
     */
    public Boolean getFree() {
        return isFree;
    }

    public Boolean getRest() {
        return isRest;
    }

    public Boolean getCanDistributed() {
        return isCanDistributed;
    }

    public String getDateFrom() {
        return dateFrom;
    }
}
