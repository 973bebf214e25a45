/*
 * Server reply to a submitted move, giving the move's id and oid plus an optional result message.
 */
package app.major.studio.api.response;

import app.major.studio.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class MovementSubmissionResponse {

    @SerializedName("MoveID")
    private Long movementId;

    @SerializedName("MoveOID")
    private Long movementOid;

    @SerializedName("ResultMsg")
    private String resultMsg;

    public Long getMovementOid() {
        return movementOid;
    }

    public Long getMovementId() {
        return movementId;
    }

    /**
     * True only when StringUtils.isNotEmpty accepts resultMsg, so callers can check this before
     * showing getResultMessage.
     */
    public boolean isExistResultMessage() {
        return StringUtils.isNotEmpty(resultMsg);
    }

    public String getResultMessage() {
        return resultMsg;
    }
}
