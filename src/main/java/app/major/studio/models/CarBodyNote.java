/*
 * Wraps a plain text note so it can appear in the body list as a CarBodyListItem.
 */
package app.major.studio.models;

public class CarBodyNote implements CarBodyListItem {

    private String note;

    public CarBodyNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }
}
