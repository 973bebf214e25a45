/*
 * Like the check-save request, it passes the OID and rows to FarmBatchSaveRequest and stores
 * ReasonDelta. It also carries IsDone, which starts true.
 */
package app.major.studio.api.request;

import java.util.List;

public class FarmBatchCloseRequest extends FarmBatchSaveRequest {

    private String ReasonDelta;
    private boolean IsDone = true;


    public FarmBatchCloseRequest(boolean darkMode, long OID, List<Row> Rows, String ReasonDelta) {
        super(darkMode, OID, Rows);
        this.ReasonDelta = ReasonDelta;
    }
}
