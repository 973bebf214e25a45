/*
 * Immutable title and value pair with an optional tag and clickable flag, compared by content. The
 * two-argument constructor leaves tag "" and clickable false, so such an object equals one made
 * with the four-argument form and "" and false. equals and hashCode use the same four fields, so
 * equal objects get equal hashes.
 */
package app.major.studio.models;

public class TitleValueClickableTag {

    private String title;
    private String value;
    private String tag = "";
    private boolean clickable = false;

    public TitleValueClickableTag(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public TitleValueClickableTag(String title, String value, String tag, boolean clickable) {
        this.title = title;
        this.value = value;
        this.tag = tag;
        this.clickable = clickable;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getTag() {
        return tag;
    }

    public boolean isClickable() {
        return clickable;
    }

    /**
     * Compares fields in a null-safe way: two null titles match, one null title does not. Example:
     * ("A", "1") equals ("A", "1", "", false) but not ("A", "1", "x", false) or ("A", "1", "",
     * true).
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TitleValueClickableTag)) {
            return false;
        }

        TitleValueClickableTag tvct = (TitleValueClickableTag) obj;

        String tvctTitle = tvct.getTitle();
        String ttitle = this.getTitle();
        // Exactly one side null means unequal; past this check both are null or both are set.
        if (tvctTitle == null && ttitle != null || tvctTitle != null && ttitle == null) {
            return false;
        }
        if (tvctTitle != null && !tvctTitle.equals(ttitle)) {
            return false;
        }

        String tvctValue = tvct.getValue();
        String tValue = this.getValue();
        if (tvctValue == null && tValue != null || tvctValue != null && tValue == null) {
            return false;
        }
        if (tvctValue != null && !tvctValue.equals(tValue)) {
            return false;
        }

        String tvctTag = tvct.getTag();
        String ttag = this.getTag();
        if (tvctTag == null && ttag != null || tvctTag != null && ttag == null) {
            return false;
        }
        if (tvctTag != null && !tvctTag.equals(ttag)) {
            return false;
        }

        return tvct.isClickable() == this.isClickable();
    }

    /**
     * Combines the four fields in equals order with the usual 31 multiplier, using 0 for null
     * strings and 1 or 0 for the flag.
     */
    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        result = 31 * result + (clickable ? 1 : 0);
        return result;
    }
}
