/*
 * Connects the view holder's widget fields to the views in its row and disconnects them again. The
 * constructor looks up each id under source and assigns it to the matching field of target,
 * failing if a required view is absent or of the wrong type. unbind() nulls every field the
 * constructor assigned and can run only once per binding.
 */
package app.major.studio.staff.screen.clients.details.pages.wants;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;

public class ClientWantViewHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind(); a null value afterwards marks the binding as cleared.
     */
    private ClientWantViewHolder target;

    public ClientWantViewHolder_ViewBinding(ClientWantViewHolder target, View source) {
        this.target = target;

        // The quoted field name is only the text used in the error raised when the lookup fails.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.chipClosed = Utils.findRequiredViewAsType(source, R.id.chipClosed, "field 'chipClosed'", Chip.class);
        target.tvCloseReasonLabel = Utils.findRequiredViewAsType(source, R.id.tvCloseReasonLabel, "field 'tvCloseReasonLabel'", TextView.class);
        target.tvCloseReason = Utils.findRequiredViewAsType(source, R.id.tvCloseReason, "field 'tvCloseReason'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        target.ivWants = Utils.findRequiredViewAsType(source, R.id.ivWants, "field 'ivWants'", ImageView.class);
        target.rvFields = Utils.findRequiredViewAsType(source, R.id.rvFields, "field 'rvFields'", RecyclerView.class);
        // viewEmployeeClickHandler and viewFieldsDivider are plain View fields, so they use
        // findRequiredView with no type check.
        target.viewEmployeeClickHandler = Utils.findRequiredView(source, R.id.viewEmployeeClickHandler, "field 'viewEmployeeClickHandler'");
        target.ivEmployeeAvatar = Utils.findRequiredViewAsType(source, R.id.ivEmployeeAvatar, "field 'ivEmployeeAvatar'", ImageView.class);
        target.ivAvatarStatus = Utils.findRequiredViewAsType(source, R.id.ivAvatarStatus, "field 'ivAvatarStatus'", ImageView.class);
        target.tvEmployeeName = Utils.findRequiredViewAsType(source, R.id.tvEmployeeName, "field 'tvEmployeeName'", TextView.class);
        target.viewFieldsDivider = Utils.findRequiredView(source, R.id.viewFieldsDivider, "field 'viewFieldsDivider'");
        target.rvInterests = Utils.findRequiredViewAsType(source, R.id.rvInterests, "field 'rvInterests'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClientWantViewHolder target = this.target;
        // A second unbind() throws IllegalStateException because the first one already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.tvTitle = null;
        target.tvDate = null;
        target.chipClosed = null;
        target.tvCloseReasonLabel = null;
        target.tvCloseReason = null;
        target.ivArrow = null;
        target.ivWants = null;
        target.rvFields = null;
        target.viewEmployeeClickHandler = null;
        target.ivEmployeeAvatar = null;
        target.ivAvatarStatus = null;
        target.tvEmployeeName = null;
        target.viewFieldsDivider = null;
        target.rvInterests = null;
    }
}
