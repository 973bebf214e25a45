/*
 * RecyclerView adapter that shows AnimalByCode rows and hands a tapped row's animal to the
 * listener it was given. The list reference is stored as passed, so the caller's list is what gets
 * counted and bound.
 */
package app.major.studio.staff.screen.animals.attach_tag;

import android.view.ViewGroup;

import app.major.studio.models.animals.AnimalByCode;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class AnimalsByCodeAdapter extends BaseAdapter<AnimalByCodeViewHolder> {
    private final List<AnimalByCode> items;
    private final AnimalsByCodeResultsDialogFragment.AnimalByCodeClickListener clickListener;

    AnimalsByCodeAdapter(List<AnimalByCode> items, AnimalsByCodeResultsDialogFragment.AnimalByCodeClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public AnimalByCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return AnimalByCodeViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(AnimalByCodeViewHolder holder, int position) {
        AnimalByCode animal = items.get(position);
        holder.bind(animal);

        // The listener is set again on every bind, so the captured animal matches the item the
        // recycled holder now shows.
        holder.itemView.setOnClickListener(view -> {
            clickListener.onAnimalByCodeClick(animal);
        });
    }

    @Override
    public long getItemId(int position) {
        // The animal's oid serves as the stable id that the dialog switches on, so oids need to
        // differ between items.
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
