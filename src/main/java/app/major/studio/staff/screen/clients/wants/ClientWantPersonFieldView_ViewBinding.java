/*
 * Binds the four child views of ClientWantPersonFieldView by id and clears them again on unbind;
 * it sets no listeners.
 */
package app.major.studio.staff.screen.clients.wants;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClientWantPersonFieldView_ViewBinding implements Unbinder {
    private ClientWantPersonFieldView target;

    @UiThread
    public ClientWantPersonFieldView_ViewBinding(ClientWantPersonFieldView target) {
        // The one-argument form searches the row itself, which works only after the base class has
        // inflated the layout into it.
        this(target, target);
    }

    @UiThread
    public ClientWantPersonFieldView_ViewBinding(ClientWantPersonFieldView target, View source) {
        this.target = target;

        target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientWantPersonFieldView target = this.target;
        // A second unbind call fails instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clContent = null;
        target.ivAvatar = null;
        target.tvTitle = null;
        target.tvName = null;
    }
}
