/*
 * Carries a brand OID; getOID and setOID read and replace the BrandOID field, so one instance can
 * serve another brand.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class BrandOidRequest extends ApiRequest {
    private Long BrandOID;

    public BrandOidRequest(boolean darkMode, Long brandOID) {
        super(darkMode);

        BrandOID = brandOID;
    }

    public Long getOID() {
        return BrandOID;
    }

    public void setOID(Long OID) {
        BrandOID = OID;
    }
}
