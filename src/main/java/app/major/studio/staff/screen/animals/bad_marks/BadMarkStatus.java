/*
 * Integer codes for a mark's check state, switched on by FarmBadMarkViewHolder.
 */
package app.major.studio.staff.screen.animals.bad_marks;

public @interface BadMarkStatus {
    int NON_VALID = 0;
    int VALID = 1;
    int LOADING = 2;
}
