/*
 * Attaches the three TextViews of LidDetailsNoteViewHolder to their ids in the row layout for
 * ButterKnife and clears them again on unbind. Each lookup fails at construction if the id is
 * missing from the source view or has a different type.
 */
package app.major.studio.staff.screen.lids.details.task.notes;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidDetailsNoteViewHolder_ViewBinding implements Unbinder {
    private LidDetailsNoteViewHolder target;

    public LidDetailsNoteViewHolder_ViewBinding(LidDetailsNoteViewHolder target, View source) {
        this.target = target;

        target.tvSender = Utils.findRequiredViewAsType(source, R.id.tvSender, "field 'tvSender'", TextView.class);
        target.tvMessageText = Utils.findRequiredViewAsType(source, R.id.tvMessageText, "field 'tvMessageText'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    }

    @Override
    public void unbind() {
        LidDetailsNoteViewHolder target = this.target;
        // unbind works once; the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSender = null;
        target.tvMessageText = null;
        target.tvDate = null;
    }
}
