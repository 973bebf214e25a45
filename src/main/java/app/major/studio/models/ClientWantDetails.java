/*
 * A Gson-mapped detail view of one want: its name, a list of name/value fields, and small nested
 * records for the client, author and want status. It has only getters and no Parcelable support,
 * so instances come from JSON deserialization and callers can only read them.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClientWantDetails {

    /**
     * Stays null when the JSON has no Fields key, so callers iterating getFields must check for
     * null first.
     */
    @SerializedName("Fields")
    private List<Field> fields = null;
    @SerializedName("Name")
    private String name;
    @SerializedName("Client")
    private Client client;
    @SerializedName("Author")
    private Author author;
    @SerializedName("WantStatus")
    private WantStatus wantStatus;

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }

    public Client getClient() {
        return client;
    }

    public Author getAuthor() {
        return author;
    }

    public WantStatus getWantStatus() {
        return wantStatus;
    }

    /**
     * The nested records are inner, not static, classes. Each holds only the keys listed, and Gson
     * ignores any other JSON keys.
     */
    public class Author {

        @SerializedName("OID")
        private Long oid;
        @SerializedName("Name")
        private String name;

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }
    }

    public class Client {

        @SerializedName("OID")
        private Long oid;
        @SerializedName("Name")
        private String name;
        @SerializedName("LastName")
        private String lastName;
        /**
         * The field name starts with a capital letter. The annotation, not the field name, decides
         * which JSON key fills it, and getEmployee returns it.
         */
        @SerializedName("IsEmployee")
        private Boolean IsEmployee;

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }

        public String getLastName() {
            return lastName;
        }

        public Boolean getEmployee() {
            return IsEmployee;
        }
    }

    public class Field {

        @SerializedName("OID")
        private Long oid;
        @SerializedName("Name")
        private String name;
        @SerializedName("Value")
        private String value;

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public class WantStatus {

        @SerializedName("Name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
