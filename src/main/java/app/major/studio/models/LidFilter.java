/*
 * Maps one filter from JSON with Gson: a name, a count, an icon string and a list of LidSubFilter
 * children. It can also be built in code through the constructor. Equality and hashing use the
 * title, the count and the children, and ignore the icon.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LidFilter {

    @SerializedName("Name")
    private String title;

    @SerializedName("Count")
    private Integer count;

    @SerializedName("UnicodeSymbol")
    private String icon;

    @SerializedName("Childs")
    private List<LidSubFilter> subFilters;


    public String getTitle() {
        return title;
    }

    public Integer getCount() {
        return count;
    }

    /**
     * The count is part of hashCode, so changing it while the filter sits in a hash-based set or
     * map breaks later lookups.
     */
    public void setCount(Integer count) {
        this.count = count;
    }

    public String getIcon() {
        return icon;
    }

    public List<LidSubFilter> getSubFilters() {
        return subFilters;
    }

    /**
     * Sets every field except icon, which stays null for filters built in code.
     */
    public LidFilter(String title, Integer count, List<LidSubFilter> subFilters) {
        this.title = title;
        this.count = count;
        this.subFilters = subFilters;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LidFilter)) {
            return false;
        }

        LidFilter o1 = (LidFilter) o;

        if (o1.getTitle() == null ? this.getTitle() != null : !o1.getTitle().equals(this.getTitle())) {
            return false;
        }

        if (o1.getCount() == null ? this.getCount() != null : !o1.getCount().equals(this.getCount())) {
            return false;
        }

        // The lists are compared element by element with List.equals.
        if (o1.getSubFilters() == null ? this.getSubFilters() != null
                : !o1.getSubFilters().equals(this.getSubFilters())) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, mixed with the usual multiplier of 31. For
        // example, a null title, a count of 5 and null children give 0, then 31*0+5=5, then
        // 31*5+0=155.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (count != null ? count.hashCode() : 0);
        result = 31 * result + (subFilters != null ? subFilters.hashCode() : 0);
        return result;
    }
}
