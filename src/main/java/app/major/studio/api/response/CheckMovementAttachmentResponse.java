/*
 * Gson-mapped answer to a check of whether a movement needs an attached file, carrying the
 * movement type id and the file type accepted for that attachment.
 */
package app.major.studio.api.response;

import app.major.studio.models.FileType;

import com.google.gson.annotations.SerializedName;

public class CheckMovementAttachmentResponse {
    @SerializedName("IsRequiredObjectFile")
    private Boolean needAttachment;

    @SerializedName("MoveTypeOID")
    private Long moveTypeOID;

    @SerializedName("ObjectFilesType")
    private FileType availableFileType;

    /**
     * A missing "IsRequiredObjectFile" value reads as false, so callers never unbox a null.
     */
    public boolean isNeedAttachment() {
        return needAttachment != null && needAttachment;
    }

    public FileType getAvailableFileType() {
        return availableFileType;
    }

    public Long getMoveTypeOID() {
        return moveTypeOID;
    }
}
