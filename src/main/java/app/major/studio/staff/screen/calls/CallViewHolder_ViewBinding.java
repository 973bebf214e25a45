/*
 * Connects CallViewHolder's view fields to the views of an inflated row, and disconnects them
 * again. The constructor looks up each id in source and stores the cast view in the matching
 * field. unbind nulls those fields and its own target, so the holder no longer refers to the row's
 * views.
 */
package app.major.studio.staff.screen.calls;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;

public class CallViewHolder_ViewBinding implements Unbinder {
    private CallViewHolder target;

    @UiThread
    public CallViewHolder_ViewBinding(CallViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class. The quoted field name appears in that error message.
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
        target.tvCallerNumber = Utils.findRequiredViewAsType(source, R.id.tvCallerNumber, "field 'tvCallerNumber'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvCalleeNumber = Utils.findRequiredViewAsType(source, R.id.tvCalleeNumber, "field 'tvCalleeNumber'", TextView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
        target.llPeople = Utils.findRequiredViewAsType(source, R.id.llPeople, "field 'llPeople'", LinearLayout.class);
        target.chipCallType = Utils.findRequiredViewAsType(source, R.id.chipCallType, "field 'chipCallType'", Chip.class);
        target.chipClientDeclined = Utils.findRequiredViewAsType(source, R.id.chipClientDeclined, "field 'chipClientDeclined'", Chip.class);
        target.chipAnswered = Utils.findRequiredViewAsType(source, R.id.chipAnswered, "field 'chipAnswered'", Chip.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CallViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, which marks this binding as used even while the fields are
        // being reset.
        this.target = null;

        target.tvId = null;
        target.tvCallerNumber = null;
        target.tvDate = null;
        target.tvCalleeNumber = null;
        target.ivPlay = null;
        target.pbLoader = null;
        target.llPeople = null;
        target.chipCallType = null;
        target.chipClientDeclined = null;
        target.chipAnswered = null;
    }
}
