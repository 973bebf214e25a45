/*
 * Connects ChecklistViewHolder's annotated fields to the views of a row layout. The constructor
 * looks up each view by id in the given source view and casts it to the field's type. unbind later
 * sets all ten fields back to null. One binding serves one holder and can be unbound once.
 */
package app.major.studio.staff.screen.checklist.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChecklistViewHolder_ViewBinding implements Unbinder {
    private ChecklistViewHolder target;

    public ChecklistViewHolder_ViewBinding(ChecklistViewHolder target, View source) {
        this.target = target;

        // The quoted description goes into the error reported when a required view is missing or
        // has another type. A layout lacking any of these ids therefore fails here at construction
        // rather than later in bind.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.ivCalendar = Utils.findRequiredViewAsType(source, R.id.ivCalendar, "field 'ivCalendar'", ImageView.class);
        target.tvCalendarBadge = Utils.findRequiredViewAsType(source, R.id.tvCalendarBadge, "field 'tvCalendarBadge'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        target.tvEmployeeName = Utils.findRequiredViewAsType(source, R.id.tvEmployeeName, "field 'tvEmployeeName'", TextView.class);
        target.badgeMine = Utils.findRequiredViewAsType(source, R.id.badgeMine, "field 'badgeMine'", TextView.class);
        target.badgeSteps = Utils.findRequiredViewAsType(source, R.id.badgeSteps, "field 'badgeSteps'", TextView.class);
        target.badgeQuestions = Utils.findRequiredViewAsType(source, R.id.badgeQuestions, "field 'badgeQuestions'", TextView.class);
        target.badgeAnswers = Utils.findRequiredViewAsType(source, R.id.badgeAnswers, "field 'badgeAnswers'", TextView.class);
    }

    @Override
    public void unbind() {
        ChecklistViewHolder target = this.target;
        // A second unbind throws, because the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvTitle = null;
        target.tvDescription = null;
        target.ivCalendar = null;
        target.tvCalendarBadge = null;
        target.ivAvatar = null;
        target.tvEmployeeName = null;
        target.badgeMine = null;
        target.badgeSteps = null;
        target.badgeQuestions = null;
        target.badgeAnswers = null;
    }
}
