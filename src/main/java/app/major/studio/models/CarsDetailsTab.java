package app.major.studio.models;

/**
 * Tab of the car details pager: its caption and the page type it opens.
 */
public class CarsDetailsTab {
    private final String title;
    private final String type;

    public CarsDetailsTab(String title, String type) {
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
