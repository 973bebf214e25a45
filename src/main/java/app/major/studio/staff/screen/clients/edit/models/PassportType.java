/*
 * Constant holder; TYPES lists RF_PASSPORT as its only entry.
 */
package app.major.studio.staff.screen.clients.edit.models;

public @interface PassportType {
    String RF_PASSPORT = "Паспорт РФ";
    String[] TYPES = {
            RF_PASSPORT,
    };
}
