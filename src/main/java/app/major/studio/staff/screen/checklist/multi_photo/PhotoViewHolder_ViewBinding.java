/*
 * Binds PhotoViewHolder's ivPhoto field to the view with that id under the item view and clears it
 * on unbind; a second unbind throws IllegalStateException.
 */
package app.major.studio.staff.screen.checklist.multi_photo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PhotoViewHolder_ViewBinding implements Unbinder {
    private PhotoViewHolder target;

    @UiThread
    public PhotoViewHolder_ViewBinding(PhotoViewHolder target, View source) {
        this.target = target;

        // Throws at binding time if the layout lacks this id or the view found is not an
        // ImageView.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPhoto = null;
    }
}
