/*
 * Plain RecyclerView row holder that binds its annotated view fields when it is constructed. It
 * offers a static inflation helper for factory methods and a public way to get the row's context.
 */
package app.major.studio.staff.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    protected BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The row is not attached here, because RecyclerView attaches it; passing the parent still
     * gives it the correct layout params.
     */
    protected static View generateView(@NonNull ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);
    }

    public Context getHolderContext() {
        return itemView.getContext();
    }
}
