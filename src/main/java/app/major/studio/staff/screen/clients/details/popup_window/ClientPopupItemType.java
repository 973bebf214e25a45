/*
 * String constants naming the client popup actions; it also serves as an annotation on
 * ListPopupItem type values.
 */
package app.major.studio.staff.screen.clients.details.popup_window;

public @interface ClientPopupItemType {
    String ADD_CONTACT = "add contact";
    String CALLS = "call";
    String EDIT = "edit";
    String FILES = "files";
    String VALUER = "valuer";
}
