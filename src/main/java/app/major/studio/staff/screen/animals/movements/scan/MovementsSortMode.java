/*
 * Int sort-mode constants; MovementTakeInWorkFragment also uses them as sort-dialog indexes.
 */
package app.major.studio.staff.screen.animals.movements.scan;

public @interface MovementsSortMode {
    int DEFAULT = 0;
    int CELL = 1;
    int UNSCANNED = 2;
}
