/*
 * Collects a bug report: request ID, notes, device UDID, app version and device description, plus
 * two environment fields.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class BugReportRequest extends ApiRequest {
    private String RequestID;
    private String Notes;
    private String EnvType;
    private String EnvVersion;
    private String UDID;
    private String AppVersion;
    private String DeviceDescription;

    public BugReportRequest(boolean darkMode, String requestID, String notes, String osVersion, String udid, String appVersion, String deviceDescription) {
        super(darkMode);
        RequestID = requestID;
        Notes = notes;
        // EnvType is always Android, whatever the caller passes; the osVersion argument is stored
        // as EnvVersion.
        EnvType = "Android";
        EnvVersion = osVersion;
        UDID = udid;
        AppVersion = appVersion;
        DeviceDescription = deviceDescription;
    }
}
