/*
 * Gson model for one chat in a chat list. It holds the sender id, subject, image id, the last
 * message's date and text, the unread count, the pin state and the sending user. Only the pin flag
 * can be changed after parsing.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class Chat {

    @SerializedName("FromUserID")
    private Integer fromUserId;

    @SerializedName("Subject")
    private String subject;

    @SerializedName("ImageOID")
    private Long imageOid;

    @SerializedName("MessageDate")
    private String lastMessageDate;

    @SerializedName("Message")
    private String lastMessageText;

    @SerializedName("UnreadMessages")
    private Integer unreadMessages;

    /**
     * Nullable; getPinned returns it as is, so callers must handle null as well as true and false.
     */
    @SerializedName("IsPinned")
    private Boolean isPinned;

    @SerializedName("DatePinned")
    private String datePinned;

    @SerializedName("UserFrom")
    private UserFrom userFrom;

    public Chat() {
    }

    public Integer getFromUserId() {
        return fromUserId;
    }

    public String getSubject() {
        return subject;
    }

    public String getLastMessageDate() {
        return lastMessageDate;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    public Long getImageOid() {
        return imageOid;
    }

    public Integer getUnreadMessages() {
        return unreadMessages;
    }

    public UserFrom getUserFrom() {
        return userFrom;
    }

    public String getDatePinned() {
        return datePinned;
    }

    public Boolean getPinned() {
        return isPinned;
    }

    /**
     * Changes only the local pin flag; datePinned is left as it was.
     */
    public void setPinned(Boolean pinned) {
        isPinned = pinned;
    }
}
