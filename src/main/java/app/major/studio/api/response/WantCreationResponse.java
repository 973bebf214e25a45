/*
 * Gson target for a response that returns one client record under "Client" and a list of
 * ClientWant under "Want". The nested Client class maps the client's identifiers, person type,
 * employee flag and name parts. Every getter returns the stored boxed value, so any of them is
 * null when the JSON leaves that field out.
 */
package app.major.studio.api.response;

import app.major.studio.models.ClientWant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WantCreationResponse {
    @SerializedName("Client")
    private Client client;

    /**
     * Stays null, not empty, when "Want" is absent from the JSON.
     */
    @SerializedName("Want")
    private List<ClientWant> wants;

    public List<ClientWant> getWants() {
        return wants;
    }

    public Client getClient() {
        return client;
    }

    /**
     * Static nested, so Gson can create it without an enclosing WantCreationResponse instance.
     */
    public static class Client {
        @SerializedName("OID")
        private Long oid;

        @SerializedName("TypeID")
        private Integer typeId;

        @SerializedName("InstanceID")
        private Integer instanceId;

        @SerializedName("PersonType")
        private Integer personType;

        @SerializedName("ClientID")
        private Integer clientId;

        /**
         * Boxed, and getClientIsEmployee returns it as is, so callers get null rather than false
         * when the field is missing.
         */
        @SerializedName("ClientIsEmployee")
        private Boolean clientIsEmployee;

        @SerializedName("Name")
        private String name;

        @SerializedName("LastName")
        private String lastName;

        @SerializedName("MiddleName")
        private String middleName;

        @SerializedName("DisplayName")
        private String displayName;

        public Long getOid() {
            return oid;
        }

        public Integer getTypeId() {
            return typeId;
        }

        public Integer getInstanceId() {
            return instanceId;
        }

        public Integer getPersonType() {
            return personType;
        }

        public Integer getClientId() {
            return clientId;
        }

        public Boolean getClientIsEmployee() {
            return clientIsEmployee;
        }

        public String getName() {
            return name;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMiddleName() {
            return middleName;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
