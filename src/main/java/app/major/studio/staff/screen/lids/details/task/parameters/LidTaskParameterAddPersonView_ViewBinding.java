/*
 * Attaches ivIcon and tvText of LidTaskParameterAddPersonView to their ids for ButterKnife and
 * clears them on unbind. The one-argument constructor uses the view itself as the search root.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidTaskParameterAddPersonView_ViewBinding implements Unbinder {
    private LidTaskParameterAddPersonView target;

    public LidTaskParameterAddPersonView_ViewBinding(LidTaskParameterAddPersonView target) {
        this(target, target);
    }

    public LidTaskParameterAddPersonView_ViewBinding(LidTaskParameterAddPersonView target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    }

    @Override
    public void unbind() {
        LidTaskParameterAddPersonView target = this.target;
        // unbind works once; the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvText = null;
    }
}
