/*
 * Declares an annotation type whose only members are two int constants, MALE = 0 and FEMALE = 1.
 */
package app.major.studio.staff.screen.clients;

public @interface ClientGender {
    int MALE = 0;
    int FEMALE = 1;
}
