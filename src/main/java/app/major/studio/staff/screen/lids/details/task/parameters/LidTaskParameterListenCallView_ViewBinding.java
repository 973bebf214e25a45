/*
 * Connects the listen-call view to its layout: the constructor looks up tvRecordNum and
 * viewPhoneDivider in the source view, failing if either is absent. unbind nulls both fields and
 * the target link, so a second unbind throws.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidTaskParameterListenCallView_ViewBinding implements Unbinder {
    private LidTaskParameterListenCallView target;

    public LidTaskParameterListenCallView_ViewBinding(LidTaskParameterListenCallView target) {
        // The view itself is the source for both lookups.
        this(target, target);
    }

    public LidTaskParameterListenCallView_ViewBinding(LidTaskParameterListenCallView target, View source) {
        this.target = target;

        target.tvRecordNum = Utils.findRequiredViewAsType(source, R.id.tvRecordNum, "field 'tvRecordNum'", TextView.class);
        target.viewPhoneDivider = Utils.findRequiredView(source, R.id.viewPhoneDivider, "field 'viewPhoneDivider'");
    }

    @Override
    public void unbind() {
        LidTaskParameterListenCallView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRecordNum = null;
        target.viewPhoneDivider = null;
    }
}
