/*
 * Feeds interest points to a RecyclerView with one InterestPointViewHolder per item, and reports
 * taps on a row to the listener given at construction.
 */
package app.major.studio.staff.screen.clients.interests.details;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.InterestPoint;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class InterestPointsAdapter extends BaseAdapter<InterestPointViewHolder> {
    private final OnPointClickListener clickListener;
    private List<InterestPoint> items;

    public InterestPointsAdapter(OnPointClickListener clickListener) {
        items = new ArrayList<>();
        this.clickListener = clickListener;
    }

    /**
     * Replaces the list reference and redraws every row. The list must not be null, because
     * getItemCount reads its size.
     */
    public void setButtons(List<InterestPoint> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public InterestPointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return InterestPointViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull InterestPointViewHolder viewHolder, int position) {
        viewHolder.bind(items.get(position));

        viewHolder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, so a row that
            // moved after binding reports its current item and a row being removed reports
            // nothing.
            int adapterPosition = viewHolder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                clickListener.onPointClick(items.get(adapterPosition));
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Points that share a code get the same id.
        return items.get(position).getCode().hashCode();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public interface OnPointClickListener {
        void onPointClick(InterestPoint item);
    }
}
