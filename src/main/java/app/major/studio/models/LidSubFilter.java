/*
 * A status option for a filter, decoded by Gson from the status id, name and two colour strings.
 * Equality and hashing depend on the status id alone, so it can be used as a set or map key or
 * matched against a selection list by id.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class LidSubFilter{
    @SerializedName("StatusOID")
    private Long oid;
    @SerializedName("StatusName")
    private String title;
    @SerializedName("StatusColorHEX")
    private String backgroundColor;
    @SerializedName("StatusTextColorHEX")
    private String textColor;

    @Override
    public String toString() {
        return "LidSubFilter{" +
                "oid=" + oid +
                ", title='" + title + '\'' +
                ", backgroundColor='" + backgroundColor + '\'' +
                ", textColor='" + textColor + '\'' +
                '}';
    }

    public Long getOid() {
        return oid;
    }

    public String getTitle() {
        return title;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }

    /**
     * Builds an entry with a title only and a null oid; by equals, all such entries are equal to
     * each other and to any other entry whose oid is null.
     */
    public LidSubFilter(String title) {
        this.title = title;
    }
    /**
     * No-argument constructor, leaving every field null until Gson fills them.
     */
    public LidSubFilter() {
    }

    /**
     * Null oids on both sides count as equal, a null oid on only one side counts as unequal, and
     * otherwise the Long values are compared, so title and colours never affect the result.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof LidSubFilter)) {
            return false;
        }
        LidSubFilter that = (LidSubFilter)obj;
        if (that.getOid() == null && this.getOid() == null ) {
            return true;
        }
        if (that.getOid() == null || this.getOid() == null ) {
            return false;
        }

        return that.getOid().equals(this.getOid());
    }

    @Override
    public int hashCode() {
        return oid == null ? 0 : oid.hashCode();
    }
}
