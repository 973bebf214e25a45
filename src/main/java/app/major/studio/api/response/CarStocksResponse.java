/*
 * Models one stock entry attached to a car as decoded from JSON: its id, color, a StockType, money
 * amounts such as sum, out price, discount, compensation, price and margin, a start and end date
 * kept as strings, several note texts, and a list of StockCombination rows. The outer class and
 * both nested classes are Parcelable so the whole tree can be passed between Android components,
 * with the outer writeToParcel delegating to StockType and StockCombination for the nested
 * objects. Each class's writeToParcel and Parcel constructor must keep the same field order, or
 * values land in the wrong fields on read.
 */
package app.major.studio.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarStocksResponse implements Parcelable {

    @SerializedName("OID")
    private Long oid;
    @SerializedName("Color")
    private String color;
    @SerializedName("Type")
    private StockType type;
    @SerializedName("Summ")
    private Double summ;
    @SerializedName("OutPrice")
    private Double outPrice;
    @SerializedName("Discount")
    private Double discount;
    @SerializedName("Compensation")
    private Double compensation;
    @SerializedName("Price")
    private Double price;
    @SerializedName("Margin")
    private Double margin;
    /**
     * Dates are kept as the raw JSON strings; nothing here parses them, so their format is
     * whatever the server sends.
     */
    @SerializedName("DateStart")
    private String dateStart;
    @SerializedName("DateEnd")
    private String dateEnd;
    @SerializedName("DisponentNotes")
    private String disponentNotes;
    @SerializedName("SellerNotes")
    private String sellerNotes;
    @SerializedName("ReportingDoc")
    private String reportingDoc;
    @SerializedName("SpecialCondition")
    private String specialCondition;
    /**
     * The "Short" variants are separate JSON keys, stored independently from the full reportingDoc
     * and specialCondition texts.
     */
    @SerializedName("ReportingDocShort")
    private String reportingDocShort;
    @SerializedName("SpecialConditionShort")
    private String specialConditionShort;
    /**
     * Initialized to null, so a missing "Combinations" key leaves it null rather than an empty
     * list; callers must check before iterating.
     */
    @SerializedName("Combinations")
    private List<StockCombination> combinations = null;

    public Long getOid() {
        return oid;
    }

    public String getColor() {
        return color;
    }

    public StockType getType() {
        return type;
    }

    public Double getSumm() {
        return summ;
    }

    public Double getOutPrice() {
        return outPrice;
    }

    public Double getDiscount() {
        return discount;
    }

    public Double getCompensation() {
        return compensation;
    }

    public Double getPrice() {
        return price;
    }

    public Double getMargin() {
        return margin;
    }

    public String getDateStart() {
        return dateStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public String getDisponentNotes() {
        return disponentNotes;
    }

    public String getSellerNotes() {
        return sellerNotes;
    }

    public String getReportingDoc() {
        return reportingDoc;
    }

    public String getSpecialCondition() {
        return specialCondition;
    }

    public String getReportingDocShort() {
        return reportingDocShort;
    }

    public String getSpecialConditionShort() {
        return specialConditionShort;
    }

    public List<StockCombination> getCombinations() {
        return combinations;
    }

    /**
     * Writes all eighteen fields in declaration order, and the Parcel constructor reads them back
     * in exactly this order. Boxed doubles go through writeValue so null is preserved, and a null
     * type written by writeParcelable is read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.oid);
        dest.writeString(this.color);
        // Delegates to StockType.writeToParcel, passing the caller's flags through to the nested
        // object.
        dest.writeParcelable(this.type, flags);
        dest.writeValue(this.summ);
        dest.writeValue(this.outPrice);
        dest.writeValue(this.discount);
        dest.writeValue(this.compensation);
        dest.writeValue(this.price);
        dest.writeValue(this.margin);
        dest.writeString(this.dateStart);
        dest.writeString(this.dateEnd);
        dest.writeString(this.disponentNotes);
        dest.writeString(this.sellerNotes);
        dest.writeString(this.reportingDoc);
        dest.writeString(this.specialCondition);
        dest.writeString(this.reportingDocShort);
        dest.writeString(this.specialConditionShort);
        // writeTypedList writes the list size followed by each element via
        // StockCombination.writeToParcel; a null list is written as a marker that
        // createTypedArrayList turns back into null.
        dest.writeTypedList(this.combinations);
    }

    /**
     * No-argument constructor for instances created without a Parcel, such as by JSON decoding.
     */
    public CarStocksResponse() {
    }

    /**
     * Mirror of writeToParcel: every read must match the write at the same position, including
     * readValue for each nullable Double.
     */
    protected CarStocksResponse(Parcel in) {
        this.oid = (Long) in.readValue(Long.class.getClassLoader());
        this.color = in.readString();
        // The StockType class loader is needed so the Parcel can find StockType's CREATOR when
        // rebuilding the nested object.
        this.type = in.readParcelable(StockType.class.getClassLoader());
        this.summ = (Double) in.readValue(Double.class.getClassLoader());
        this.outPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.discount = (Double) in.readValue(Double.class.getClassLoader());
        this.compensation = (Double) in.readValue(Double.class.getClassLoader());
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.margin = (Double) in.readValue(Double.class.getClassLoader());
        this.dateStart = in.readString();
        this.dateEnd = in.readString();
        this.disponentNotes = in.readString();
        this.sellerNotes = in.readString();
        this.reportingDoc = in.readString();
        this.specialCondition = in.readString();
        this.reportingDocShort = in.readString();
        this.specialConditionShort = in.readString();
        // Rebuilds the list using StockCombination.CREATOR, which reads exactly the fields
        // StockCombination.writeToParcel wrote.
        this.combinations = in.createTypedArrayList(StockCombination.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel and to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<CarStocksResponse> CREATOR = new Parcelable.Creator<CarStocksResponse>() {
        @Override
        public CarStocksResponse createFromParcel(Parcel source) {
            return new CarStocksResponse(source);
        }

        @Override
        public CarStocksResponse[] newArray(int size) {
            return new CarStocksResponse[size];
        }
    };

    /**
     * Zero means the parcelled form holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One named breakdown row of the stock with code, amount and percent, compensation amount and
     * percent, discount, compensation, price, margin and seller notes; it is parcelled field by
     * field in its own order, independent of the outer class.
     */
    public static class StockCombination implements Parcelable {
        @SerializedName("Name")
        private String name;
        @SerializedName("Code")
        private String code;
        @SerializedName("Summ")
        private Double summ;
        @SerializedName("Percent")
        private Double percent;
        @SerializedName("CompensationSumm")
        private Double compensationSumm;
        @SerializedName("CompensationPercent")
        private Double compensationPercent;
        @SerializedName("Discount")
        private Double discount;
        @SerializedName("Compensation")
        private Double compensation;
        @SerializedName("Price")
        private Double price;
        @SerializedName("Margin")
        private Double margin;
        @SerializedName("SellerNotes")
        private String sellerNotes;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public Double getSumm() {
            return summ;
        }

        public Double getPercent() {
            return percent;
        }

        public Double getCompensationSumm() {
            return compensationSumm;
        }

        public Double getCompensationPercent() {
            return compensationPercent;
        }

        public Double getDiscount() {
            return discount;
        }

        public Double getCompensation() {
            return compensation;
        }

        public Double getPrice() {
            return price;
        }

        public Double getMargin() {
            return margin;
        }

        public String getSellerNotes() {
            return sellerNotes;
        }

        /**
         * Name and code come first, then the eight Double values, then the seller notes; the
         * Parcel constructor below reads the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.code);
            dest.writeValue(this.summ);
            dest.writeValue(this.percent);
            dest.writeValue(this.compensationSumm);
            dest.writeValue(this.compensationPercent);
            dest.writeValue(this.discount);
            dest.writeValue(this.compensation);
            dest.writeValue(this.price);
            dest.writeValue(this.margin);
            dest.writeString(this.sellerNotes);
        }

        public StockCombination() {
        }

        /**
         * Package-private so only code in this package, such as the CREATOR, builds it from a
         * Parcel; each Double is read through readValue to allow null.
         */
        StockCombination(Parcel in) {
            this.name = in.readString();
            this.code = in.readString();
            this.summ = (Double) in.readValue(Double.class.getClassLoader());
            this.percent = (Double) in.readValue(Double.class.getClassLoader());
            this.compensationSumm = (Double) in.readValue(Double.class.getClassLoader());
            this.compensationPercent = (Double) in.readValue(Double.class.getClassLoader());
            this.discount = (Double) in.readValue(Double.class.getClassLoader());
            this.compensation = (Double) in.readValue(Double.class.getClassLoader());
            this.price = (Double) in.readValue(Double.class.getClassLoader());
            this.margin = (Double) in.readValue(Double.class.getClassLoader());
            this.sellerNotes = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer Parcel constructor to rebuild each
         * combination.
         */
        public static final Parcelable.Creator<StockCombination> CREATOR = new Parcelable.Creator<StockCombination>() {
            @Override
            public StockCombination createFromParcel(Parcel source) {
                return new StockCombination(source);
            }

            @Override
            public StockCombination[] newArray(int size) {
                return new StockCombination[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Small id, name and code triple describing the stock's type; parcelled as id, name, code and
     * read back in that order.
     */
    public static class StockType implements Parcelable {
        @SerializedName("OID")
        private Long oid;
        @SerializedName("Name")
        private String name;
        @SerializedName("Code")
        private String code;

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.oid);
            dest.writeString(this.name);
            dest.writeString(this.code);
        }

        public StockType() {
        }

        /**
         * Reads the Long id with readValue so a null id from the JSON round-trips as null.
         */
        StockType(Parcel in) {
            this.oid = (Long) in.readValue(Long.class.getClassLoader());
            this.name = in.readString();
            this.code = in.readString();
        }

        /**
         * Used by readParcelable in the outer class to rebuild the type.
         */
        public static final Parcelable.Creator<StockType> CREATOR = new Parcelable.Creator<StockType>() {
            @Override
            public StockType createFromParcel(Parcel source) {
                return new StockType(source);
            }

            @Override
            public StockType[] newArray(int size) {
                return new StockType[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

    }

}
