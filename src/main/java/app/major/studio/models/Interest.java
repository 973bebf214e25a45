/*
 * Holds one interest record that Gson fills from JSON, each field taken from the key named in its
 * SerializedName annotation. The nested Brand, Model and CloseReason classes hold the sub-objects.
 * Dates stay as raw strings and are not parsed. No setters exist, so the values come only from
 * deserialization and are read back through the getters.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Interest {

    @SerializedName("OID")
    private Long oid;

    @SerializedName("Name")
    private String name;

    @SerializedName("CreateDate")
    private String createDate;

    @SerializedName("CloseDate")
    private String closeDate;

    @SerializedName("IsClosed")
    private Boolean closed;

    @SerializedName("Brand")
    private Brand brand;

    @SerializedName("Model")
    private Model model;

    @SerializedName("CloseReason")
    private CloseReason closeReason;

    /**
     * Stays null when the payload has no Points key, so callers must check it before iterating.
     */
    @SerializedName("Points")
    private List<InterestPoint> points = null;

    public Long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public Brand getBrand() {
        return brand;
    }

    public Model getModel() {
        return model;
    }

    public CloseReason getCloseReason() {
        return closeReason;
    }

    public List<InterestPoint> getPoints() {
        return points;
    }

    /**
     * A missing or null IsClosed key reads as open; the null check prevents a NullPointerException
     * when unboxing.
     */
    public boolean isClosed() {
        return closed != null && closed;
    }

    public static class Brand {

        @SerializedName("OID")
        private Long oid;

        @SerializedName("Name")
        private String name;

        /**
         * Unlike the other keys, this one is lower camel case, and it must match the payload
         * spelling exactly.
         */
        @SerializedName("urlLogotip")
        private String logoUrl;


        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }

        public String getLogoUrl() {
            return logoUrl;
        }
    }

    public static class Model {

        @SerializedName("Name")
        private String name;


        public String getName() {
            return name;
        }
    }

    public static class CloseReason {

        @SerializedName("OID")
        private Long oid;


        public Long getOid() {
            return oid;
        }
    }
}
