/*
 * Extends FarmBatchSaveRequest with a ReasonDelta string. The OID and rows are passed unchanged to
 * the superclass constructor.
 */
package app.major.studio.api.request;

import java.util.List;

public class FarmBatchCheckSaveRequest extends FarmBatchSaveRequest {
    private String ReasonDelta;

    public FarmBatchCheckSaveRequest(boolean darkMode, long OID, List<Row> Rows, String ReasonDelta) {
        super(darkMode, OID, Rows);
        this.ReasonDelta = ReasonDelta;
    }
}
