/*
 * Request body carrying a theme code: "black" in dark mode, otherwise "white".
 */
package app.major.studio.api;

public class ApiRequest {
    private String ThemeCode;

    public ApiRequest(boolean darkMode) {
        ThemeCode = darkMode ? "black" : "white";
    }
}
