/*
 * Filters by storage OID and a date range; both dates are plain strings stored without any format
 * check.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class BidRequest extends ApiRequest {
    private Long StorageOID;
    private String DateFrom;
    private String DateTo;

    public BidRequest(boolean darkMode, Long storageOID, String dateFrom, String dateTo) {
        super(darkMode);
        StorageOID = storageOID;
        DateFrom = dateFrom;
        DateTo = dateTo;
    }
}
