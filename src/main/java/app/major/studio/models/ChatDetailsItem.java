/*
 * Empty base class so that messages and date headers can share one chat-details list.
 */
package app.major.studio.models;

public abstract class ChatDetailsItem {
}
