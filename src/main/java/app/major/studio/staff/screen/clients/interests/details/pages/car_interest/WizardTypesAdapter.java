/*
 * Shows a fixed list of wizard types, one WizardTypeViewHolder per type, and passes the tapped
 * type to the listener given at construction.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.WizardType;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class WizardTypesAdapter extends BaseAdapter<WizardTypeViewHolder> {
    private final List<WizardType.Type> items;
    private final WizardTypesSelectionDialogFragment.OnTypeSelectedListener clickListener;

    public WizardTypesAdapter(List<WizardType.Type> items, WizardTypesSelectionDialogFragment.OnTypeSelectedListener clickListener) {
        // The list is stored as given, and getItemCount and binding read it directly.
        this.items = items;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public WizardTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return WizardTypeViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull WizardTypeViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The click handler reads the type at the bound position when the tap happens.
        holder.itemView.setOnClickListener(v -> clickListener.onTypeSelected(items.get(position)));
    }

    @Override
    public long getItemId(int position) {
        // The type's oid is the row id, used as a stable id since the dialog enables stable ids.
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
