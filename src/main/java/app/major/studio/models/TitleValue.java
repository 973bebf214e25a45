/*
 * Immutable pair of two strings fixed in the constructor. Neither is checked, so either may be
 * null.
 */
package app.major.studio.models;

/**
 * A title and value row.
 */
public class TitleValue {
    private final String title;
    private final String value;

    public TitleValue(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
