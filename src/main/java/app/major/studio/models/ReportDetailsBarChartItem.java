/*
 * One bar in a report's bar chart, read from JSON through public fields. It has an optional
 * storage and an optional article, each an OID and name pair, plus a remaining quantity, a
 * remaining sum and a hex colour string. getTitle chooses the label, and getValue and getSum
 * return the quantity and the sum.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class ReportDetailsBarChartItem {

    @SerializedName("Storage")
    public Item storage;

    @SerializedName("Article")
    public Item article;

    @SerializedName("RestQuant")
    public Float restQuant;

    @SerializedName("RestSumm")
    public Float restSum;

    @SerializedName("ColorHEX")
    public String color;

    /**
     * Prefers the storage name when storage is present, falls back to the article name, and
     * returns null when both are missing. For example, with storage null and an article named "A",
     * the title is "A".
     */
    public String getTitle() {
        if (storage != null) {
            return storage.getName();
        }
        if (article != null) {
            return article.getName();
        }
        return null;
    }

    public Float getSum() {
        return restSum;
    }

    public Float getValue() {
        return restQuant;
    }

    public String getColor() {
        return color;
    }

    /**
     * A static nested class, so Gson can build it without an outer instance. It holds just the OID
     * and name.
     */
    public static class Item {
        @SerializedName("OID")
        public Long oid;

        @SerializedName("Name")
        public String name;

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }
    }
}
