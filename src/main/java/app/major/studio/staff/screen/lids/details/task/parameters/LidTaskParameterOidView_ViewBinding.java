/*
 * Wires the OID view to its layout: each of the six fields is looked up in the source view,
 * failing if absent, and clContent is cast to ConstraintLayout. A long-click listener on clContent
 * calls onTextLongClick. The view is kept in clContentView so unbind can detach that listener
 * after clearing the fields. unbind drops the target first, so calling it twice throws.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class LidTaskParameterOidView_ViewBinding implements Unbinder {
    private LidTaskParameterOidView target;

    /**
     * Kept only so unbind can remove the long-click listener after the target's fields are
     * cleared.
     */
    private View clContentView;

    public LidTaskParameterOidView_ViewBinding(LidTaskParameterOidView target) {
        // The view itself is the source for every lookup.
        this(target, target);
    }

    public LidTaskParameterOidView_ViewBinding(LidTaskParameterOidView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.clContent, "field 'clContent' and method 'onTextLongClick'");
        target.clContent = Utils.castView(view, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
        clContentView = view;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View clicked) {
                target.onTextLongClick();
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
        target.tilText = Utils.findRequiredViewAsType(source, R.id.tilText, "field 'tilText'", TextInputLayout.class);
        target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", EditText.class);
        target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tvIcon, "field 'tvIcon'", TextView.class);
    }

    @Override
    public void unbind() {
        LidTaskParameterOidView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clContent = null;
        target.tilText = null;
        target.etText = null;
        target.viewDivider = null;
        target.ivArrow = null;
        target.tvIcon = null;

        clContentView.setOnLongClickListener(null);
        clContentView = null;
    }
}
