/*
 * Defines the three int view-type constants for the notes list, with IntDef restricting annotated
 * values to them.
 */
package app.major.studio.staff.screen.lids.details.notes;

import androidx.annotation.IntDef;

@IntDef({LidNotesType.TYPE_HEADER, LidNotesType.TYPE_OUTCOME, LidNotesType.TYPE_INCOME_MESSAGE})
public @interface LidNotesType {
    int TYPE_HEADER = 0;
    int TYPE_OUTCOME = 1;
    int TYPE_INCOME_MESSAGE = 2;
}
