/*
 * Feeds a list of car-detail items into a RecyclerView. Each row gets a holder built from the
 * single-block layout and filled by the holder's bind. A click on a row hands that item's info
 * entry to the listener. The list is kept by reference as passed in, not copied.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.cars;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class LidTaskParameterCarInfoMultiAdapter extends BaseAdapter<LidTaskParameterCarInfoMultiViewHolder> {

    private final List<LidTaskParameter.CarDetail.Item> items;
    private final OnClickListener onClickListener;

    public LidTaskParameterCarInfoMultiAdapter(
            List<LidTaskParameter.CarDetail.Item> items,
            OnClickListener onClickListener
    ) {
        setHasStableIds(false);

        this.items = items;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public LidTaskParameterCarInfoMultiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return LidTaskParameterCarInfoMultiViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(LidTaskParameterCarInfoMultiViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The listener gets the info entry as it is, which may be null, so the listener has to
        // check it.
        holder.itemView.setOnClickListener(v -> onClickListener.onInfoClicked(items.get(position).getInfo()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    public interface OnClickListener {

        void onInfoClicked(LidTaskParameter.CarDetail.Info info);
    }
}
