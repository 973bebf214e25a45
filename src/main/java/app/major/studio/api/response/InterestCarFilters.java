/*
 * Defines the filter data used for car searches. It holds constants for filter view types and
 * filter names, the raw filter parameter map Gson reads from "FilterParameters", and two
 * Parcelable value types: a selectable option and a min-to-max price range. The map keeps each
 * filter's JSON unparsed, so its contents can later be converted into whatever shape a filter
 * needs. Both value types write a nullable number as a presence byte, followed by the value only
 * when the byte is 1, and read them back in the same order.
 */
package app.major.studio.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Objects;

public class InterestCarFilters {

    /**
     * Holds int constants: the selection, multiple-selection and price views are 0, 1 and 2.
     */
    public @interface FilterViewType {
        int SELECTION       = 0;
        int SELECTION_MULTI = 1;
        int PRICE           = 2;
    }

    /**
     * Holds filter names as string constants, so code can refer to a filter by constant instead of
     * repeating the literal name.
     */
    public @interface FilterType {
        String MODEL                = "Model";
        String COLOR                = "Color";
        String ENGINE               = "Engine";
        String BODY                 = "Body";
        String TRANSMISSION         = "Transmission";
        String STATUS               = "Status";
        String MODIFICATION         = "Modification";
        String BASE_PRICE           = "BasePrice";
        String DISCOUNT_PRICE       = "DiscountPrice";
        String ENGINE_VOLUME        = "EngineVolume";
        String CONFIGURATION        = "Configuration";

    }

    /**
     * The values stay as JsonElement, so each one can be an object, array or primitive. Gson does
     * not convert them any further here.
     */
    @SerializedName("FilterParameters")
    private HashMap<String, JsonElement> filters;

    public HashMap<String, JsonElement> getFilters() {
        return filters;
    }

    /**
     * Gson maps "value" to oid and "valueView" to name. Equality compares both fields, with null
     * matching null.
     */
    public static class SelectionFilterOption implements Parcelable {
        @SerializedName("value")
        private Long    oid;

        @SerializedName("valueView")
        private String  name;

        public SelectionFilterOption(Long oid, String name) {
            this.oid = oid;
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SelectionFilterOption that = (SelectionFilterOption) o;
            return Objects.equals(oid,                                       that.oid) &&
                   Objects.equals(name,                                      that.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(oid, name);
        }

        /**
         * Reads the oid presence byte, then the long only when the byte is nonzero, then name, in
         * the order writeToParcel writes them. Example: a null oid and the name "Red" are written
         * as byte 0 and then the string, and are read back as null and "Red".
         */
        protected SelectionFilterOption(Parcel in) {
            if (in.readByte() == 0) {
                oid = null;
            } else {
                oid = in.readLong();
            }
            name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (oid == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(oid);
            }
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SelectionFilterOption> CREATOR = new Creator<SelectionFilterOption>() {
            @Override
            public SelectionFilterOption createFromParcel(Parcel in) {
                return new SelectionFilterOption(in);
            }

            @Override
            public SelectionFilterOption[] newArray(int size) {
                return new SelectionFilterOption[size];
            }
        };

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Gson maps "min" and "max" to the two bounds. Either may be null, and nothing here checks
     * that min is at most max.
     */
    public static class PriceFilter implements Parcelable {

        @SerializedName("min")
        private Float min;

        @SerializedName("max")
        private Float max;

        public PriceFilter(Float min, Float max) {
            this.min = min;
            this.max = max;
        }

        /**
         * Reads two presence-and-value pairs, min first and then max, matching writeToParcel. For
         * example, a min of 1000.0 and a null max travel as byte 1, float 1000.0, byte 0.
         */
        protected PriceFilter(Parcel in) {
            if (in.readByte() == 0) {
                min = null;
            } else {
                min = in.readFloat();
            }
            if (in.readByte() == 0) {
                max = null;
            } else {
                max = in.readFloat();
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (min == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeFloat(min);
            }
            if (max == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeFloat(max);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PriceFilter> CREATOR = new Creator<PriceFilter>() {
            @Override
            public PriceFilter createFromParcel(Parcel in) {
                return new PriceFilter(in);
            }

            @Override
            public PriceFilter[] newArray(int size) {
                return new PriceFilter[size];
            }
        };

        public Float getMin() {
            return min;
        }

        public Float getMax() {
            return max;
        }
    }
}
