package app.major.studio.api.request;

/**
 * Does not extend ApiRequest, so it carries no theme code. Code is fixed and has no
 * setter.
 */
public class ReportsHelpRequest {

    private String Code = "CropReportDescription";

    public ReportsHelpRequest() {

    }

}
