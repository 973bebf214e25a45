/*
 * Annotation type used only as a holder of tab-name string constants, which are implicitly public
 * static final.
 */
package app.major.studio.models;

public @interface InterestTabType {
    String CONTACT = "contact";
    String CAR = "car";
    String REPRESENT = "represent";
    String LIST_WEB_CO = "list_commercial_offers";
    String FILES = "files";

}
