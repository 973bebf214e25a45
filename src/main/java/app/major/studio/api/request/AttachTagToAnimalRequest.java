/*
 * Links an RFID code string to a goods OID; the rfidCode argument is stored in the RFIDCode field.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class AttachTagToAnimalRequest extends ApiRequest {
    private String RFIDCode;
    private Long GoodsOID;

    public AttachTagToAnimalRequest(boolean darkMode, String rfidCode, Long goodsOID) {
        super(darkMode);
        RFIDCode = rfidCode;
        GoodsOID = goodsOID;
    }
}
