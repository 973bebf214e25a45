/*
 * Top-level payload that Gson fills from one JSON object. It bundles an Interest, its
 * InterestClient, a Want and the list of InterestContact entries. Want and its nested Type are
 * static nested classes that carry an id, a name and a code. Nothing is computed here; every
 * getter returns the deserialized value, which may be null.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InterestDetails {

    @SerializedName("Interest")
    private Interest interest;

    @SerializedName("Client")
    private InterestClient client;

    @SerializedName("Want")
    private Want want;

    /**
     * Null when the Contacts key is missing, so callers must check it before iterating.
     */
    @SerializedName("Contacts")
    private List<InterestContact> contacts = null;

    public Interest getInterest() {
        return interest;
    }

    public InterestClient getClient() {
        return client;
    }

    public List<InterestContact> getContacts() {
        return contacts;
    }

    public Want getWant() {
        return want;
    }

    public static class Want {

        @SerializedName("OID")
        private Long oid;

        @SerializedName("Name")
        private String name;

        @SerializedName("Type")
        private Type type;

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }

        public Type getType() {
            return type;
        }

        /**
         * A separate class from InterestContact.Type: it has a code and a name but no color.
         */
        public static class Type {

            @SerializedName("OID")
            private Long oid;

            @SerializedName("Code")
            private String code;

            @SerializedName("Name")
            private String name;

            public Long getOid() {
                return oid;
            }

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }
}
