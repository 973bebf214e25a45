/*
 * Connects InterestContactViewHolder to the views of its layout. The constructor looks up each
 * required view by id under source, stores it in the matching holder field, and routes a long
 * press on the root to the holder's onLongClick. unbind undoes all of this once: it nulls the
 * fields and removes the listener, so the holder stops referring to the views, and animateBlink's
 * null check on clRoot depends on that. The constructor has to run before the holder's bind uses
 * any field, and unbind may be called only once.
 */
package app.major.studio.staff.screen.clients.interests.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;

public class InterestContactViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; unbind sets it to null, which marks the binding as cleared.
     */
    private InterestContactViewHolder target;

    /**
     * The root view is kept here as well, so unbind can still remove its long-click listener after
     * nulling the holder's field.
     */
    private View clRootView;

    public InterestContactViewHolder_ViewBinding(final InterestContactViewHolder target, View source) {
        this.target = target;

        View view;
        // The description text only appears in the error thrown when the id is missing from the
        // layout or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.clRoot, "field 'clRoot' and method 'onLongClick'");
        target.clRoot = Utils.castView(view, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
        clRootView = view;
        // Returning true marks the long press as handled, so Android does not also deliver a click
        // when the finger is lifted.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                target.onLongClick();
                return true;
            }
        });
        // Each lookup fails at once if its view is missing, so a layout without one of these ids
        // breaks while the holder is being built, not later inside bind.
        target.ivContactIcon = Utils.findRequiredViewAsType(source, R.id.ivContactIcon, "field 'ivContactIcon'", ImageView.class);
        target.tvContactTitle = Utils.findRequiredViewAsType(source, R.id.tvContactTitle, "field 'tvContactTitle'", TextView.class);
        target.tvContactDate = Utils.findRequiredViewAsType(source, R.id.tvContactDate, "field 'tvContactDate'", TextView.class);
        target.tvContactNote = Utils.findRequiredViewAsType(source, R.id.tvContactNote, "field 'tvContactNote'", TextView.class);
        target.ivPurposeIcon = Utils.findRequiredViewAsType(source, R.id.ivPurposeIcon, "field 'ivPurposeIcon'", ImageView.class);
        target.tvPurposeTitle = Utils.findRequiredViewAsType(source, R.id.tvPurposeTitle, "field 'tvPurposeTitle'", TextView.class);
        target.tvPurposeDate = Utils.findRequiredViewAsType(source, R.id.tvPurposeDate, "field 'tvPurposeDate'", TextView.class);
        target.tvPurposeSubtitle = Utils.findRequiredViewAsType(source, R.id.tvPurposeSubtitle, "field 'tvPurposeSubtitle'", TextView.class);
        target.tvPurposeChip = Utils.findRequiredViewAsType(source, R.id.tvPurposeChip, "field 'tvPurposeChip'", TextView.class);
        target.clAuthor = Utils.findRequiredViewAsType(source, R.id.clAuthor, "field 'clAuthor'", ConstraintLayout.class);
        target.ivAvatarAuthor = Utils.findRequiredViewAsType(source, R.id.ivAvatarAuthor, "field 'ivAvatarAuthor'", ImageView.class);
        target.tvEmployeeAuthorName = Utils.findRequiredViewAsType(source, R.id.tvEmployeeAuthorName, "field 'tvEmployeeAuthorName'", TextView.class);
        target.clPerformer = Utils.findRequiredViewAsType(source, R.id.clPerformer, "field 'clPerformer'", ConstraintLayout.class);
        target.ivAvatarPerformer = Utils.findRequiredViewAsType(source, R.id.ivAvatarPerformer, "field 'ivAvatarPerformer'", ImageView.class);
        target.tvEmployeePerformerName = Utils.findRequiredViewAsType(source, R.id.tvEmployeePerformerName, "field 'tvEmployeePerformerName'", TextView.class);
        target.chipIsCall = Utils.findRequiredViewAsType(source, R.id.chipIsCall, "field 'chipIsCall'", Chip.class);
        target.chipFromMobile = Utils.findRequiredViewAsType(source, R.id.chipFromMobile, "field 'chipFromMobile'", Chip.class);
        target.tvNotesLabel = Utils.findRequiredViewAsType(source, R.id.tvNotesLabel, "field 'tvNotesLabel'", TextView.class);
        target.rvNotes = Utils.findRequiredViewAsType(source, R.id.rvNotes, "field 'rvNotes'", RecyclerView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    }

    @Override
    public void unbind() {
        InterestContactViewHolder target = this.target;
        // A second call throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clRoot = null;
        target.ivContactIcon = null;
        target.tvContactTitle = null;
        target.tvContactDate = null;
        target.tvContactNote = null;
        target.ivPurposeIcon = null;
        target.tvPurposeTitle = null;
        target.tvPurposeDate = null;
        target.tvPurposeSubtitle = null;
        target.tvPurposeChip = null;
        target.clAuthor = null;
        target.ivAvatarAuthor = null;
        target.tvEmployeeAuthorName = null;
        target.clPerformer = null;
        target.ivAvatarPerformer = null;
        target.tvEmployeePerformerName = null;
        target.chipIsCall = null;
        target.chipFromMobile = null;
        target.tvNotesLabel = null;
        target.rvNotes = null;
        target.ivAdd = null;

        // Removing the listener drops the anonymous class's reference to the holder, then the view
        // reference is released.
        clRootView.setOnLongClickListener(null);
        clRootView = null;
    }
}
