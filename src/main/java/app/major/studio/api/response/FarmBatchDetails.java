/*
 * Models a batch as Gson decodes it: caption texts and a list of Row entries. Each row is an
 * article with a plan value, weight and mark flags, raw Value records and a list of barcodes. On
 * the first request, a row builds a list of ScannedItem objects from its Value records, and later
 * additions go into that same list. Rows are equal when their article OIDs match, so sets and list
 * lookups treat two rows of one article as the same row.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FarmBatchDetails {

    @SerializedName("OID")
    private Long oid;
    @SerializedName("Caption")
    private String caption;
    @SerializedName("Subcaption")
    private String subcaption;
    @SerializedName("Rows")
    private List<Row> rows = null;

    public Long getOid() {
        return oid;
    }

    public String getCaption() {
        return caption;
    }

    public String getSubcaption() {
        return subcaption;
    }

    public List<Row> getRows() {
        return rows;
    }


    public static class Row {

        @SerializedName("ArticleOID")
        private Long articleOID;
        @SerializedName("ArticleOID_Name")
        private String articleOIDName;
        @SerializedName("ArticleOID_MeasureUnitOID_Code")
        private String articleOIDMeasureUnitOIDCode;
        @SerializedName("PlanValue")
        private Float planValue;
        @SerializedName("ArticleOID_IsByWeight")
        private Boolean articleOIDIsByWeight;
        @SerializedName("IsMarkable")
        private Boolean isMarkable;
        /**
         * Stays null when "Values" is absent; getScannedItems then builds an empty list.
         */
        @SerializedName("Values")
        private ArrayList<Value> values = null;
        @SerializedName("BarCodeList")
        private ArrayList<String> barCodeList = null;
        /**
         * Has no SerializedName. It stays null until getScannedItems creates it.
         */
        private List<ScannedItem> scannedItems = null;

        public Float getPlanValue() {
            return planValue;
        }

        public Long getArticleOID() {
            return articleOID;
        }

        public String getArticleOIDName() {
            return articleOIDName;
        }

        /**
         * A null or missing "ArticleOID_IsByWeight" reads as false.
         */
        public boolean isByWeight() {
            return articleOIDIsByWeight != null && articleOIDIsByWeight;
        }

        public String getArticleOIDMeasureUnitOIDCode() {
            return articleOIDMeasureUnitOIDCode;
        }

        public ArrayList<String> getBarCodeList() {
            return barCodeList;
        }

        /**
         * Joins the barcodes with commas and no spaces. For example, ["A1","B2"] gives "A1,B2". A
         * null list or an empty list gives "". A null element is appended as the text "null".
         */
        public String getBarCodeString() {
            StringBuilder builder = new StringBuilder();

            if (barCodeList == null) {
                return "";
            }

            for (String barcode : barCodeList) {
                // Adds a comma before every element except the first, so the result has no
                // trailing comma.
                if (builder.length() > 0) {
                    builder.append(',');
                }

                builder.append(barcode);
            }

            return builder.toString();
        }

        public boolean isMarkable() {
            return isMarkable != null && isMarkable;
        }

        /**
         * Call getScannedItems first. The list starts null and is only created there, so calling
         * this earlier throws NullPointerException.
         */
        public void addScannedItem(ScannedItem item) {
            scannedItems.add(item);
        }

        /**
         * Builds the list lazily on the first call: one ScannedItem per Value, with its count, its
         * mark code as the barcode, and the row's unit code. For example, two Values 1.5 and 2
         * give two items with counts 1.5 and 2.0. Later calls return the same list even if values
         * changes.
         */
        public List<ScannedItem> getScannedItems() {
            if (scannedItems == null) {
                scannedItems = new ArrayList<>();

                if (values != null) {
                    for (Value value : values) {
                        // The float value widens to the double count, so 1.5f becomes 1.5.
                        addScannedItem(new ScannedItem(value.getValue(), value.getMarkOidCode() != null ? value.getMarkOidCode() : null, getArticleOIDMeasureUnitOIDCode()));
                    }
                }
            }

            return scannedItems;
        }

        /**
         * A mutable count, barcode and unit entry for one scanned item. It has no JSON keys of its
         * own.
         */
        public static class ScannedItem {
            private double count = 0;
            private String barcode;
            private String units;

            public ScannedItem(double count, String barcode, String units) {
                this.count = count;
                this.barcode = barcode;
                this.units = units;
            }

            public double getCount() {
                return count;
            }

            public void setCount(double count) {
                this.count = count;
            }

            public String getBarcode() {
                return barcode;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

            public String getUnits() {
                return units;
            }

            public void setUnits(String units) {
                this.units = units;
            }
        }

        /**
         * Equality uses only articleOID. Two rows with different values or barcodes are equal if
         * their OIDs match, and two rows with null OIDs are also equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Row row = (Row) o;
            return Objects.equals(articleOID, row.articleOID);
        }

        /**
         * Hashes the same single field that equals uses, so equal rows give equal hashes.
         */
        @Override
        public int hashCode() {
            return Objects.hash(articleOID);
        }
    }

    /**
     * One recorded value with its row id, an optional mark id, a crypto tail and a mark code.
     */
    public static class Value {

        @SerializedName("RowID")
        private Long rowID;
        /**
         * A primitive float, so a missing "Value" key gives 0.
         */
        @SerializedName("Value")
        private float value;
        @SerializedName("HsMarkOID")
        private Long markOid;
        @SerializedName("HsMarkOID_Cryptotail")
        private String cryptoTail;
        @SerializedName("HsMarkOID_Code")
        private String markOidCode;

        public Long getRowID() {
            return rowID;
        }

        public float getValue() {
            return value;
        }

        public Long getMarkOid() {
            return markOid;
        }

        public String getMarkOidCode() {
            return markOidCode;
        }
    }

}
