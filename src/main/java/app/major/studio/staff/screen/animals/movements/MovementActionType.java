/*
 * Integer codes for the create, send, receive and inventory movement actions.
 */
package app.major.studio.staff.screen.animals.movements;

public @interface MovementActionType {
    int ACTION_CREATE = 0;
    int ACTION_SEND = 1;
    int ACTION_RECEIVE = 2;
    int ACTION_INVENTORY = 3;
}
