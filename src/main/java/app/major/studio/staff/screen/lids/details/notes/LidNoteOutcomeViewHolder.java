/*
 * Holder for outgoing note rows. It only inflates the outcome layout and relies on
 * LidNoteViewHolder for all binding, with no views or behaviour of its own.
 */
package app.major.studio.staff.screen.lids.details.notes;

import android.view.View;
import android.view.ViewGroup;

import app.major.studio.staff.R;

public class LidNoteOutcomeViewHolder extends LidNoteViewHolder {
    private LidNoteOutcomeViewHolder(View itemView) {
        super(itemView);
    }

    public static LidNoteOutcomeViewHolder create(ViewGroup parent) {
        View view = generateView(parent, R.layout.item_lid_note_outcome);
        return new LidNoteOutcomeViewHolder(view);
    }

}
