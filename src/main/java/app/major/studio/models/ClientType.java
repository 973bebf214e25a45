/*
 * Integer codes for the client kind: 1 for a person, 2 for a company, and -1 when no kind is
 * chosen yet.
 */
package app.major.studio.models;

public @interface ClientType {
    int COMPANY = 2;
    int NOT_SELECTED = -1;
    int PERSON = 1;
}
