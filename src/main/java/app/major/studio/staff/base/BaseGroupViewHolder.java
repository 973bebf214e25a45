/*
 * Group row holder for the expandable list library. It binds its annotated view fields when it is
 * constructed, and it gives subclasses helpers to inflate rows and to reach the row's context.
 */
package app.major.studio.staff.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public abstract class BaseGroupViewHolder extends GroupViewHolder {

    protected BaseGroupViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself; the
     * parent supplies the layout params and the context.
     */
    protected static View generateView(@NonNull ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);
    }

    protected Context getHolderContext() {
        return itemView.getContext();
    }

}
