/*
 * Finds the shimmer container and mark text of FarmBadMarkViewHolder by id, stores them in its
 * fields, and clears them once on unbind.
 */
package app.major.studio.staff.screen.animals.bad_marks;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class FarmBadMarkViewHolder_ViewBinding implements Unbinder {
    private FarmBadMarkViewHolder target;

    public FarmBadMarkViewHolder_ViewBinding(FarmBadMarkViewHolder target, View source) {
        this.target = target;

        target.sflRoot = Utils.findRequiredViewAsType(source, R.id.sflRoot, "field 'sflRoot'", ShimmerFrameLayout.class);
        // The id is tvMark while the field is tvTitle, matching the holder's annotation.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvMark, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        FarmBadMarkViewHolder target = this.target;
        // A repeated unbind finds no target and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sflRoot = null;
        target.tvTitle = null;
    }
}
