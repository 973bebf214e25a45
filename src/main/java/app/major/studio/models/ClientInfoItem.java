/*
 * Integer codes 0 to 6 for the kinds of client info entries; each implementing class returns its
 * own code from getType.
 */
package app.major.studio.models;

public interface ClientInfoItem {
    int COMMON_ITEM       = 0;
    int PHONE_ITEM        = 1;
    int EMAIL_ITEM        = 2;
    int IDDOC_ITEM        = 3;
    int DRIVING_LICENCE_ITEM = 4;
    int BUTTON_ITEM = 5;
    int WANT_ITEM = 6;

    Integer getType();
}
