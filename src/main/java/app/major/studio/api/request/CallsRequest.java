/*
 * Combines an interest OID, a client OID and a record number string; all three are objects, so any
 * may be null.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class CallsRequest extends ApiRequest {

    private Long InterestOID;
    private Long ClientOID;
    private String RecordNum;

    public CallsRequest( boolean darkMode, Long interestOID, Long clientOID, String recordNum ) {
        super( darkMode );

        this.InterestOID = interestOID;
        this.ClientOID = clientOID;
        this.RecordNum= recordNum;

    }
}
