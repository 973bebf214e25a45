/*
 * Models one fine's details as Gson decodes them: identifiers, a date and a title, a Status, full
 * and discounted prices, payment flags, an Address, a list of title and value Info pairs, and a
 * list of FinesResponse.Fine entries. The two payment flags are exposed as plain booleans, where
 * null reads as false; the other getters pass null through.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

public class FineDetailsResponse {
    @SerializedName("oid")
    private Long oid;
    @SerializedName("uin")
    private String uin;
    @SerializedName("date")
    private String date;
    @SerializedName("status")
    private Status status;
    @SerializedName("title")
    private String title;
    @SerializedName("price")
    private Double price;
    @SerializedName("discountedPrice")
    private Double discountedPrice;
    @SerializedName("isPaid")
    private Boolean paid;
    @SerializedName("isCanPayFromMobile")
    private Boolean isCanPayFromMobile;
    @SerializedName("address")
    private Address address;
    @SerializedName("info")
    private ArrayList<Info> info;
    @SerializedName("fines")
    private ArrayList<FinesResponse.Fine> fines;

    public Long getOid() {
        return oid;
    }

    /**
     * price and discountedPrice are boxed Doubles that are null when their keys are missing.
     * Unboxing them directly then throws NullPointerException.
     */
    public Double getPrice() {
        return price;
    }

    public Double getDiscountedPrice() {
        return discountedPrice;
    }

    public ArrayList<FinesResponse.Fine> getFines() {
        return fines;
    }

    public String getUin() {
        return uin;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A missing "isPaid" reads as false; "isCanPayFromMobile" is handled the same way below.
     */
    public boolean isPaid() {
        return paid != null && paid;
    }

    public boolean isCanPayFromMobile() {
        return isCanPayFromMobile != null && isCanPayFromMobile;
    }

    public Status getStatus() {
        return status;
    }

    public Address getAddress() {
        return address;
    }

    public ArrayList<Info> getInfo() {
        return info;
    }

    public static class Address {
        @SerializedName("title")
        private String title;
        @SerializedName("lat")
        private String latitude;
        /**
         * Longitude comes from the key "lnt". Both coordinates are kept as strings and must be
         * parsed before any use as numbers.
         */
        @SerializedName("lnt")
        private String longitude;

        public String getTitle() {
            return title;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }

    public static class Info {
        @SerializedName("title")
        private String title;
        @SerializedName("value")
        private String value;

        /**
         * Prints both fields in quotes. For example, title Speed and value 60 give
         * Info{title='Speed', value='60'}.
         */
        @Override
        public String toString() {
            return "Info{" +
                    "title='" + title + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }

    public static class Status {
        @SerializedName("statusOid")
        private Long oid;
        @SerializedName("statusName")
        private String name;
        @SerializedName("statusNotes")
        private String notes;

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }

        public String getNotes() {
            return notes;
        }

        /**
         * Two statuses are equal only when id, name and notes all match. Objects.equals treats two
         * nulls as equal, and hashCode uses the same three fields.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Status status = (Status) o;

            if (!Objects.equals(oid, status.oid)) return false;
            if (!Objects.equals(name, status.name)) return false;
            return Objects.equals(notes, status.notes);
        }

        @Override
        public int hashCode() {
            return Objects.hash(oid, name, notes);
        }
    }


}
