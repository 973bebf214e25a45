/*
 * Lists the photos of one body part as CarBodyPhotoViewHolder cells and reports each tap with the
 * whole list and the tapped position, so the listener can open a gallery starting at that photo.
 */
package app.major.studio.staff.screen.cars.pages.body;

import android.view.ViewGroup;

import app.major.studio.models.CarBodyCategory;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class CarBodyPhotosAdapter extends BaseAdapter<CarBodyPhotoViewHolder> {

    private final PhotoClickListener clickListener;
    /**
     * Kept as given, not copied; a null list shows no cells.
     */
    private final List<CarBodyCategory.Step.Part.Photo> items;

    public CarBodyPhotosAdapter(List<CarBodyCategory.Step.Part.Photo> items, PhotoClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public CarBodyPhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CarBodyPhotoViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(CarBodyPhotoViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The listener gets the full list, not just the one photo, together with the position
        // bound here.
        holder.itemView.setOnClickListener(v -> clickListener.onPhotoClick(items, position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface PhotoClickListener {
        void onPhotoClick(List<CarBodyCategory.Step.Part.Photo> photos, int position);
    }
}
