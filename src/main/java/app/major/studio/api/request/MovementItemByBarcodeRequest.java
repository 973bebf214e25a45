/*
 * Request for a movement item found by barcode, scoped by source and target storage OIDs and a
 * claim OID set; all fields are public and may be changed after construction.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class MovementItemByBarcodeRequest extends ApiRequest {

    public String BarCode;
    public Long StorageFromOID;
    public Long StorageToOID;
    public String ClaimOIDSet;

    public MovementItemByBarcodeRequest(boolean darkMode, String barCode, Long storageFromOID, Long storageToOID, String claimOIDSet) {
        super(darkMode);
        BarCode = barCode;
        StorageFromOID = storageFromOID;
        StorageToOID = storageToOID;
        ClaimOIDSet = claimOIDSet;
    }
}
