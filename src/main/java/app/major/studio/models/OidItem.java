/*
 * Mutable holder for one nullable Long identifier that can be read and replaced after
 * construction.
 */
package app.major.studio.models;

public class OidItem {


    private Long OID;

    public OidItem(Long OID) {
        this.OID = OID;
    }

    public Long getOID() {
        return OID;
    }

    public void setOID(Long OID) {
        this.OID = OID;
    }
}
