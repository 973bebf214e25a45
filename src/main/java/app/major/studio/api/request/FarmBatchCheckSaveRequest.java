package app.major.studio.api.request;

import java.util.List;

public class FarmBatchCheckSaveRequest extends FarmBatchSaveRequest {
    /**
     * Adds only ReasonDelta. OID and Rows go to FarmBatchSaveRequest unchanged.
     */
    private String ReasonDelta;

    public FarmBatchCheckSaveRequest(boolean IsFromMobile, long OID, List<Row> Rows, String ReasonDelta) {
        super(IsFromMobile, OID, Rows);
        this.ReasonDelta = ReasonDelta;
    }
}
