/*
 * Carries a current version string with the device manufacturer and model, each copied as given
 * without validation.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class CheckZebraUpdatesRequest extends ApiRequest {
    private String CurrentVersion;
    private String Manufacturer;
    private String Model;

    public CheckZebraUpdatesRequest(boolean darkMode, String currentVersion, String manufacturer, String model) {
        super(darkMode);
        CurrentVersion = currentVersion;
        Manufacturer = manufacturer;
        Model = model;
    }
}
