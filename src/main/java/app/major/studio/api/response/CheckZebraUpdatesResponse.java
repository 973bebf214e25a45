/*
 * Decodes an update check answer: whether an update is needed, plus a download link and file name
 * and a second link and file name pair. Only the update flag is normalized; the link and name
 * getters return the raw strings, possibly null.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class CheckZebraUpdatesResponse {

    @SerializedName("DatawedgeFileName")
    private String datawedgeFileName;
    @SerializedName("DatawedgeLnk")
    private String datawedgeLink;
    @SerializedName("IsNeedUpdate")
    private Boolean isNeedUpdate;
    @SerializedName("DownloadLnk")
    private String downloadLink;
    @SerializedName("DownloadFileName")
    private String downloadFileName;

    public boolean isNeedUpdate() {
        // A null flag reads as no update needed.
        return isNeedUpdate != null && isNeedUpdate;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadFileName() {
        return downloadFileName;
    }

    public String getDatawedgeLink() {
        return datawedgeLink;
    }

    public String getDatawedgeFileName() {
        return datawedgeFileName;
    }
}
