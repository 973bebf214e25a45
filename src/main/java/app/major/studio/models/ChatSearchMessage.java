/*
 * Gson model for one chat search hit. It holds the message text, subject, date, image id, sending
 * user and a PageNumber value from the response.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class ChatSearchMessage {

    @SerializedName("ID")
    private Integer id;

    @SerializedName("PageNumber")
    private Integer pageNumber;

    @SerializedName("ImageOID")
    private Long imageOid;

    @SerializedName("Subject")
    private String subject;

    @SerializedName("Message")
    private String message;

    @SerializedName("MessageDate")
    private String messageDate;

    @SerializedName("UserFrom")
    private UserFrom userFrom;

    public ChatSearchMessage() {
    }

    /**
     * Derived rather than stored: returns the user id from userFrom, or null when the response had
     * no UserFrom.
     */
    public Integer getFromUserId() {
        if (userFrom != null) {
            return userFrom.getUserId();
        }
        return null;
    }

    public String getSubject() {
        return subject;
    }

    public Long getImageOid() {
        return imageOid;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageDate() {
        return messageDate;
    }

    public UserFrom getUserFrom() {
        return userFrom;
    }

    public Integer getId() {
        return id;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }
}
