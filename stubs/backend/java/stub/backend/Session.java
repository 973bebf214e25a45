package stub.backend;

import com.google.gson.JsonObject;

/**
 * A signed-in user of the back-end stand-in: the issued token and the user's record in the store.
 */
public final class Session {

    public final String token;
    public final JsonObject user;

    public Session(String token, JsonObject user) {
        this.token = token;
        this.user = user;
    }

    public String employeeOid() {
        return user.get("employeeOID").getAsString();
    }
}
