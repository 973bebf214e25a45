/*
 * Reads the "Client" object of a creation reply and exposes its PersonOID and ClientID, returning
 * null for both when that object is missing.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class ClientCreationResponse {

    @SerializedName("Client")
    private Client client;

    public Long getPersonOID() {
        return client == null ? null : client.getPersonOID();
    }

    public Long getClientID() {
        return client == null ? null : client.getClientID();
    }

    public static class Client {

        @SerializedName("PersonOID")
        private Long personOID;

        @SerializedName("ClientID")
        private Long clientID;

        public Long getPersonOID() {
            return personOID;
        }

        public Long getClientID() {
            return clientID;
        }
    }
}
