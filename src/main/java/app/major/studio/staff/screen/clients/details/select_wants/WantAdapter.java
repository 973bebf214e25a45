/*
 * Binds each WantAllowDict's name into a row. On a tap, it passes that item to the click listener
 * and then asks the dismiss listener to close the list.
 */
package app.major.studio.staff.screen.clients.details.select_wants;

import android.os.Parcelable;
import android.view.ViewGroup;

import app.major.studio.models.WantAllowDict;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;

public class WantAdapter extends BaseAdapter<WantViewHolder> {

    /**
     * Parcelable so that the dialog fragment can store it in its arguments Bundle.
     */
    public interface OnWantClickListener extends Parcelable {
        void onWantClick(WantAllowDict want);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    private ArrayList<WantAllowDict> items;
    private OnWantClickListener listener;
    private OnDismissListener dismissListener;

    public WantAdapter(ArrayList<WantAllowDict> items, OnWantClickListener listener, OnDismissListener dismissListener) {
        this.items = items;
        this.listener = listener;
        this.dismissListener = dismissListener;
    }

    @Override
    public WantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return WantViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(WantViewHolder holder, int position) {
        holder.bind(items.get(position).getName());
        // The choice is delivered before the dismiss call. Either listener may be null, and a null
        // listener is skipped.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onWantClick(items.get(position));
            }
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return items == null ? 0 : items.size();
    }
}
