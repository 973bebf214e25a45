package app.major.studio.models;

/**
 * Tab of the client details pager: its caption and the page type it opens.
 */
public class ClientDetailsTab {
    private final String title;
    private final String type;

    public ClientDetailsTab(String title, String type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
