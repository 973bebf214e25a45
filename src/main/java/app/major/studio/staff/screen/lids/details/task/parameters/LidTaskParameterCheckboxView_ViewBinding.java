/*
 * Attaches the five views of LidTaskParameterCheckboxView to their ids for ButterKnife and sends
 * clicks on clContent to its onClick. The clContent view is kept in its own field so unbind can
 * remove that click listener after clearing the target's fields. The one-argument constructor uses
 * the view itself as the search root.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LidTaskParameterCheckboxView_ViewBinding implements Unbinder {
    private LidTaskParameterCheckboxView target;

    private View clContentView;

    public LidTaskParameterCheckboxView_ViewBinding(LidTaskParameterCheckboxView target) {
        this(target, target);
    }

    public LidTaskParameterCheckboxView_ViewBinding(LidTaskParameterCheckboxView target, View source) {
        this.target = target;

        View view;
        // Looked up once as a plain View so the same instance serves as the cast field and as the
        // click source.
        view = Utils.findRequiredView(source, R.id.clContent, "field 'clContent' and method 'onClick'");
        target.clContent = Utils.castView(view, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
        clContentView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
        target.switchCheckBox = Utils.findRequiredViewAsType(source, R.id.switchCheckBox, "field 'switchCheckBox'", Switch.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
        // Kept as a plain View, so no cast is needed.
        target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
    }

    @Override
    public void unbind() {
        LidTaskParameterCheckboxView target = this.target;
        // unbind works once; the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clContent = null;
        target.tvText = null;
        target.switchCheckBox = null;
        target.tvValue = null;
        target.viewDivider = null;

        // Removing the listener stops later clicks from calling into the cleared target.
        clContentView.setOnClickListener(null);
        clContentView = null;
    }
}
