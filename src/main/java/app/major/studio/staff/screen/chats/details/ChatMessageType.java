/*
 * Four int constants, numbered 0 to 3, that tag the kinds of chat rows.
 */
package app.major.studio.staff.screen.chats.details;

public @interface ChatMessageType {

    int TYPE_HEADER = 0;
    int TYPE_OUTCOME = 1;
    int TYPE_INCOME_MESSAGE = 2;
    int TYPE_INCOME_CARD = 3;
}
