/*
 * Carries the OID returned when an orientation is created, or null if it is absent.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class CreateOrientationResponse {

    @SerializedName("OID")
    private Long oid;

    public CreateOrientationResponse() {
    }

    public Long getOid() {
        return oid;
    }
}
