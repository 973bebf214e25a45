/*
 * Request payload with one type id, a primitive long that cannot be null and is zero unless set.
 */
package app.major.studio.api.request;

import androidx.annotation.Keep;

import app.major.studio.api.ApiRequest;

@Keep
public class TypeOidRequest extends ApiRequest {

    private long TypeOID;

    public TypeOidRequest(boolean darkMode, long TypeOID) {
        super(darkMode);
        this.TypeOID = TypeOID;
    }

}
