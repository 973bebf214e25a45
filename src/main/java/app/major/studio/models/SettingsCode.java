/*
 * Annotation type whose body holds only string constants; each is implicitly public, static and
 * final, and its value equals its own name.
 */
package app.major.studio.models;

public @interface SettingsCode {

    String BASIC_SETTINGS = "BASIC_SETTINGS";
    String ABOUT = "ABOUT";
    String SIGN_OUT = "SIGN_OUT";
    String BAR_CODE = "BAR_CODE";
    String CHANGE_PASSWORD = "CHANGE_PASSWORD";
    String WiSHES = "WiSHES";
    String PROFILE = "PROFILE";
    String CALENDAR = "CALENDAR";
    String NAVIGATION = "NAVIGATION";
    String PIN = "PIN";
}
