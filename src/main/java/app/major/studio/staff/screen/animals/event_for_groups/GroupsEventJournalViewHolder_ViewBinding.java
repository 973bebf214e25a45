/*
 * Binds the two required TextViews of GroupsEventJournalViewHolder from the row view, and unbind
 * releases them. The constructor looks up each id in the source view and assigns it to the
 * holder's field. Unbind nulls those fields and the stored target, so the holder no longer holds
 * the views.
 */
package app.major.studio.staff.screen.animals.event_for_groups;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GroupsEventJournalViewHolder_ViewBinding implements Unbinder {
    private GroupsEventJournalViewHolder target;

    public GroupsEventJournalViewHolder_ViewBinding(GroupsEventJournalViewHolder target, View source) {
        this.target = target;

        target.tvCaption = Utils.findRequiredViewAsType(source, R.id.tvCaption, "field 'tvCaption'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        GroupsEventJournalViewHolder target = this.target;
        // A second unbind call throws, because the target is cleared on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCaption = null;
        target.tvCount = null;
    }
}
