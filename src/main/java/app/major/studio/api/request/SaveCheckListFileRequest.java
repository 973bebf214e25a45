/*
 * Collects checklist files under an ID and an OID. It does not extend ApiRequest and has no
 * constructor arguments, so every value is filled in through setters or addFiles.
 */
package app.major.studio.api.request;

import app.major.studio.models.ChecklistFile;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SaveCheckListFileRequest {

    @SerializedName("ID")
    private Integer id;
    @SerializedName("OID")
    private Long oid;
    /**
     * Starts as an empty list, and getFiles returns this same list, not a copy.
     */
    @SerializedName("files")
    private List<ChecklistFile> files = new ArrayList<>();

    public void setOid(Long oid) {
        this.oid = oid;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<ChecklistFile> getFiles() {
        return files;
    }

    /**
     * Appends rather than replaces, so repeated calls accumulate files; a null argument throws
     * NullPointerException from addAll.
     */
    public void addFiles(List<ChecklistFile> files) {
        this.files.addAll(files);
    }
}
