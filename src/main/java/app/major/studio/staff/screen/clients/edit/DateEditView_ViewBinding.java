/*
 * Looks up the date field, its text input layout and the calendar icon inside a source view and
 * stores them in a DateEditView's fields. unbind later clears those fields so the view references
 * are released.
 */
package app.major.studio.staff.screen.clients.edit;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class DateEditView_ViewBinding implements Unbinder {
    private DateEditView target;

    /**
     * Uses the target itself as the view to search, so the DateEditView must already contain all
     * three child ids.
     */
    @UiThread
    public DateEditView_ViewBinding(DateEditView target) {
        this(target, target);
    }

    @UiThread
    public DateEditView_ViewBinding(DateEditView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing, and the typed ones also throw if the view is of
        // another class; the message names the field.
        target.etDate = Utils.findRequiredViewAsType(source, R.id.etDate, "field 'etDate'", EditText.class);
        target.tilDate = Utils.findRequiredViewAsType(source, R.id.tilDate, "field 'tilDate'", TextInputLayout.class);
        target.ivDateCalendar = Utils.findRequiredView(source, R.id.ivDateCalendar, "field 'ivDateCalendar'");
    }

    @Override
    public void unbind() {
        DateEditView target = this.target;
        // A second unbind fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etDate = null;
        target.tilDate = null;
        target.ivDateCalendar = null;
    }
}
