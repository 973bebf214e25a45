/*
 * Bar-chart report data: the server sends the items under either "Articles" or "Storages", plus a
 * total block.
 */
package app.major.studio.api.response;

import app.major.studio.models.ReportDetailsBarChartItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportDetailsBarChartResponse {

    @SerializedName("Articles")
    private List<ReportDetailsBarChartItem> articles = null;

    @SerializedName("Storages")
    private List<ReportDetailsBarChartItem> storages = null;

    @SerializedName("Total")
    private Total total = null;

    /**
     * Prefers storages whenever that key was present, else falls back to articles; if both are
     * missing the result is null.
     */
    public List<ReportDetailsBarChartItem> getItems() {
        if (storages == null) {
            return articles;
        }
        return storages;
    }

    public Total getTotal() {
        return total;
    }

    public static class Total {
        @SerializedName("Quant")
        public Float quant;

        @SerializedName("Sum")
        public Float sum;

        /**
         * Returns the quantity (quant), not the sum.
         */
        public Float getValue() {
            return quant;
        }

        public Float getSum() {
            return sum;
        }
    }
}
