/*
 * Gson model of a list response: data holds a title, a text for the no-data case and the
 * DynamicList rows under itemsList.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicBaseList {
    @SerializedName("data")
    private Data data;
    public Data getData() {
        return data;
    }

    public class Data {
        @SerializedName("cardTitle")
        private String cardTitle;

        @SerializedName("noDataText")
        private String noDataText;

        /**
         * If itemsList is absent from the JSON this stays null rather than empty, so callers must
         * check it before iterating.
         */
        @SerializedName("itemsList")
        private List<DynamicList> itemsList;

        public String getCardTitle() {
            return cardTitle;
        }
        public String getNoDataText() {
            return noDataText;
        }
        public List<DynamicList> getItemsList() {
            return itemsList;
        }


    }
}
