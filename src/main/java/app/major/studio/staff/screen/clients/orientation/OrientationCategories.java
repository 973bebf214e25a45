/*
 * Annotation type naming four integer category constants, numbered one through four.
 */
package app.major.studio.staff.screen.clients.orientation;

public @interface OrientationCategories {
    int BUY_CAR = 1;
    int ESTIMATE = 2;
    int INSURANCE = 3;
    int MFINANCE = 4;
}
