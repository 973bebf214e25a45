/*
 * Gson reads FileType filters from the key "type" and FilesMonth groups from the key "file". The
 * Java names differ from the keys, and both lists stay null when their keys are absent.
 */
package app.major.studio.api.response;

import app.major.studio.models.FileType;
import app.major.studio.models.FilesMonth;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilesResponse {

    @SerializedName("type")
    private List<FileType> filters = null;
    @SerializedName("file")
    private List<FilesMonth> months = null;

    public List<FileType> getFilters() {
        return filters;
    }

    public List<FilesMonth> getMonths() {
        return months;
    }


}
