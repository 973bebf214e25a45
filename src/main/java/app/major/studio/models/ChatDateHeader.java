/*
 * A chat-details item holding only a header title, which is set once in the constructor.
 */
package app.major.studio.models;

public class ChatDateHeader extends ChatDetailsItem {

    private String title;

    public ChatDateHeader(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
