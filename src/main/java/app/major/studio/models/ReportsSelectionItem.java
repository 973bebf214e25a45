/*
 * One selectable entry of a ReportsSelectionGroup, read from JSON with the same keys as an
 * article: OID, ID, name and measure unit, all nullable and read-only.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class ReportsSelectionItem {

    @SerializedName("OID")
    public Long oid;
    @SerializedName("ID")
    public Integer id;
    @SerializedName("Name")
    public String name;
    @SerializedName("MeasureUnit")
    public String measureUnit;

    public Long getOid() {
        return oid;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }
}
