/*
 * String keys for the four client details tabs, held as annotation constants.
 */
package app.major.studio.models;

public @interface ClientDetailsTabsType {
    String INFO = "info";
    String CONTACTS =  "contacts";
    String CONTRACT = "contract";
    String WANTS = "wants";
}
