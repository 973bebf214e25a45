package app.major.studio.models;

/**
 * Tab of the interest details pager: its caption and the page type it opens.
 */
public class InterestDetailsTab {
    private final String title;
    private final String type;

    public InterestDetailsTab(String title, String type) {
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
