/*
 * Binds a pager page's image and error views into the adapter's fields and clears them on unbind.
 * The adapter binds itself again for each page, so these fields point at the most recently bound
 * page. A second unbind throws because target is already null.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InterestCarImageAdapter_ViewBinding implements Unbinder {
    private InterestCarImageAdapter target;


    public InterestCarImageAdapter_ViewBinding(InterestCarImageAdapter target, View view) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", ImageView.class);
        target.tvError = Utils.findRequiredViewAsType(view, R.id.tvError, "field 'tvError'", TextView.class);
    }

    @Override
    public void unbind() {
        InterestCarImageAdapter target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageView = null;
        target.tvError = null;
    }
}
