/*
 * Gson model of an editable card response whose data holds a title, a text for the no-data case
 * and a list of DynamicFields.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicBaseCardWrite {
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

        @SerializedName("fieldsList")
        private List<DynamicFields> fieldsList;

        public String getCardTitle() {
            return cardTitle;
        }
        public String getNoDataText() {
            return noDataText;
        }
        /**
         * Returns the list bound to the key fieldsList; it is null when that key is absent.
         */
        public List<DynamicFields> getFields() {
            return fieldsList;
        }


    }
}
