/*
 * Always sets RootName to MenuMobileApp; callers choose only the dark-mode flag.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class BottomMenuRequest extends ApiRequest {
    private final String RootName;

    public BottomMenuRequest(boolean darkMode) {
        super(darkMode);

        RootName = "MenuMobileApp";
    }
}
