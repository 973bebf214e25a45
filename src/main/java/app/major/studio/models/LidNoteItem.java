/*
 * Declares four int note type codes, 0 through 3, and getType, through which each implementer
 * reports its type.
 */
package app.major.studio.models;

public interface LidNoteItem {
    int LID_NOTE_HEADER = 0;
    int LID_NOTE_INCOME = 1;
    int LID_NOTE_OUTCOME = 2;
    int LID_NOTE_SERVICE = 3;

    Integer getType();

}
