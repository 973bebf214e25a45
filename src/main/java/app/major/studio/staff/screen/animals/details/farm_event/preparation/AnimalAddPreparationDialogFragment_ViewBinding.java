/*
 * Binds the preparation dialog's three views by id into the fragment's fields, then clears them
 * again on unbind. findRequiredViewAsType fails if a view is missing or has the wrong type.
 */
package app.major.studio.staff.screen.animals.details.farm_event.preparation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalAddPreparationDialogFragment_ViewBinding implements Unbinder {
    private AnimalAddPreparationDialogFragment target;

    @UiThread
    public AnimalAddPreparationDialogFragment_ViewBinding(AnimalAddPreparationDialogFragment target, View source) {
        this.target = target;

        target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rvArticle, "field 'rvArticle'", RecyclerView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnimalAddPreparationDialogFragment target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvArticle = null;
        target.btnCancel = null;
        target.etSearch = null;
    }
}
