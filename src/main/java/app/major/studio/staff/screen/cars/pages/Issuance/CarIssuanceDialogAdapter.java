/*
 * Shows a list of issuance actions as rows and reports the tapped row's item to the listener. The
 * fragment supplies the list and the listener, and each row is built and filled by
 * CarIssuanceDialogViewHolder.
 */
package app.major.studio.staff.screen.cars.pages.Issuance;

import android.view.ViewGroup;

import app.major.studio.api.response.ActionsIssuanceResponse;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;

public class CarIssuanceDialogAdapter extends BaseAdapter<CarIssuanceDialogViewHolder> {
    private CarIssuanceDialogFragment.OnActionIssuanceClickListener listener;
    private ArrayList<ActionsIssuanceResponse> items;

    public CarIssuanceDialogAdapter(CarIssuanceDialogFragment.OnActionIssuanceClickListener listener, ArrayList<ActionsIssuanceResponse> items) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Swaps in a new list and redraws every row, so getItemCount then reads the new list's size.
     */
    public void setItems(ArrayList<ActionsIssuanceResponse> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public CarIssuanceDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CarIssuanceDialogViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(CarIssuanceDialogViewHolder holder, int position) {
        holder.bind(items.get(position));
        // With no listener the rows get no click handler, so taps on them do nothing.
        if (listener != null)
            holder.itemView.setOnClickListener(v -> listener.onActionIssuanceClick(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
