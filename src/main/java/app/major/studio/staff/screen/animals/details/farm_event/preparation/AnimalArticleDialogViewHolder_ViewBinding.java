/*
 * Binds the row's name text, count text and add image by id into the view holder's fields, and
 * clears them on unbind. A missing view or a wrong type fails at bind time.
 */
package app.major.studio.staff.screen.animals.details.farm_event.preparation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalArticleDialogViewHolder_ViewBinding implements Unbinder {
    private AnimalArticleDialogViewHolder target;

    @UiThread
    public AnimalArticleDialogViewHolder_ViewBinding(AnimalArticleDialogViewHolder target, View source) {
        this.target = target;

        target.ivNameArticle = Utils.findRequiredViewAsType(source, R.id.ivNameArticle, "field 'ivNameArticle'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.ivAddArticle = Utils.findRequiredViewAsType(source, R.id.ivAddArticle, "field 'ivAddArticle'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnimalArticleDialogViewHolder target = this.target;
        // Unbinding twice throws, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNameArticle = null;
        target.tvCount = null;
        target.ivAddArticle = null;
    }
}
