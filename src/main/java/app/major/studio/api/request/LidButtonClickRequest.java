/*
 * Request for pressing a transition button on a lead item, sending a note, QR data and optional
 * coordinates.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class LidButtonClickRequest extends ApiRequest {
    private Long OID;
    private Long TransitionOID;
    private String Note;
    private String QrCodeData;
    private Double coord_lat;
    private Double coord_lng;

    public LidButtonClickRequest(boolean darkMode, Long oid, Long transitionOid, String note, String qrCodeData, Double coord_lat, Double coord_lng) {
        super(darkMode);
        OID = oid;
        TransitionOID = transitionOid;
        // A null note is sent as an empty string rather than left out, while the QR data and the
        // coordinates may stay null.
        Note = note == null ? "" : note;
        QrCodeData = qrCodeData;
        this.coord_lat = coord_lat;
        this.coord_lng = coord_lng;
    }


}
