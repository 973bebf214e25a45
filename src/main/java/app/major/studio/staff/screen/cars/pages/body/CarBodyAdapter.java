/*
 * Displays a flattened car body list of notes, category headers and parts, and lets a Filter
 * narrow it by part filter type while keeping only headers that still have parts under them.
 * allItems holds the full list from setItems, and filteredItems is what is shown; every
 * position-based method reads filteredItems. The adapter also serves the sticky header decoration:
 * notes and categories both count as headers, and a pinned note is shown with its content hidden.
 * Part rows forward clicks to the listener and are clickable only when the part has something to
 * show.
 */
package app.major.studio.staff.screen.cars.pages.body;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.CarBodyCategory;
import app.major.studio.models.CarBodyListItem;
import app.major.studio.models.CarBodyNote;
import app.major.studio.staff.R;
import app.major.studio.staff.support.StickyHeaderItemDecoration;
import app.major.studio.utils.StringUtils;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;

public class CarBodyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyHeaderItemDecoration.StickyHeaderInterface {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_NOTES = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_PART = 2;

    private ArrayList<CarBodyListItem> allItems = new ArrayList<>();
    /**
     * Null until setItems runs, and getItemCount then reports zero. Afterwards it is either the
     * same list object as allItems or a filtered copy.
     */
    private ArrayList<CarBodyListItem> filteredItems;
    private CarBodyPartClickListener carBodyPartClickListener;

    public CarBodyAdapter(CarBodyPartClickListener carBodyPartClickListener) {
        this.carBodyPartClickListener = carBodyPartClickListener;
    }

    public void setItems(ArrayList<CarBodyListItem> items) {
        this.allItems = items;
        // Both fields point to the same list, so resetList sees that no filter is applied and
        // returns early.
        this.filteredItems = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_NOTES:
                return CarBodyNotesViewHolder.create(parent);
            case TYPE_HEADER:
                return CarBodyHeaderViewHolder.create(parent);
            case TYPE_PART:
                return CarBodyPartViewHolder.create(parent);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        CarBodyListItem item = filteredItems.get(position);

        if (item instanceof CarBodyNote) {
            return TYPE_NOTES;
        } else if (item instanceof CarBodyCategory) {
            return TYPE_HEADER;
        } else if (item instanceof CarBodyCategory.Step.Part) {
            return TYPE_PART;
        }

        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // заметки
        if (holder instanceof CarBodyNotesViewHolder) {
            CarBodyNote item = (CarBodyNote) filteredItems.get(position);

            ((CarBodyNotesViewHolder) holder).bind(item.getNote());

        }
        // заголовок
        else if (holder instanceof CarBodyHeaderViewHolder) {
            CarBodyCategory item = (CarBodyCategory) filteredItems.get(position);

            ((CarBodyHeaderViewHolder) holder).bind(item.getName());

        }
        // деталь
        else if (holder instanceof CarBodyPartViewHolder) {
            CarBodyCategory.Step.Part part = (CarBodyCategory.Step.Part) filteredItems.get(position);

            ((CarBodyPartViewHolder) holder).bind(part);

            // если у детали есть описание, заметки или фотографии
            // разрешаем делать клик по ней
            holder.itemView.setOnClickListener(view -> carBodyPartClickListener.onCarBodyPartClick(part));
            // Must follow setOnClickListener, which itself makes the view clickable. A part with
            // no defect info, notes or photos is then made unclickable and ignores taps.
            holder.itemView.setClickable(
                    !StringUtils.isEmpty(part.getDefectInfo()) ||
                            !StringUtils.isEmpty(part.getNotes()) ||
                            !CollectionUtils.isEmpty(part.getPhotos())
            );

        }
    }

    public Filter getFilter() {

        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The constraint is the filter type passed by onFilterClick and must be non-null.
                String charString = constraint.toString();

                FilterResults filterResults = new FilterResults();

                // если текст поиска пустой, тогда возвращаем все изначальные данные
                if (StringUtils.isEmpty(charString)) {
                    // An empty constraint returns allItems itself, so publishResults makes
                    // filteredItems the same object and resetList later has nothing to do.
                    filterResults.values = allItems;
                    return filterResults;
                }

                // добавляем детали, фильтр которых подходит под поиск
                ArrayList<CarBodyListItem> items = new ArrayList<>();
                for (CarBodyListItem bodyItem : allItems) {
                    // заметки и название категории добавляем всегда в качестве заголовков
                    // заголовки категорий удаляются, если ниже нет ни одной детали
                    if (bodyItem instanceof CarBodyNote || bodyItem instanceof CarBodyCategory) {
                        items.add(bodyItem);
                    }
                    // фильтруем детали
                    else if (bodyItem instanceof CarBodyCategory.Step.Part) {
                        CarBodyCategory.Step.Part part = (CarBodyCategory.Step.Part) bodyItem;

                        // isFitsFilter decides for each part whether it matches the type string;
                        // notes and categories skip this test.
                        if (part.isFitsFilter(charString)) {
                            items.add(bodyItem);
                        }
                    }
                }

                // если после того, как были добавлены фильтрованные детали, образовались лишние заголовки,
                // удаляем их из списка
                for (int i = 0; i < items.size(); i++) {
                    // Second pass over the list. For example, [Note, A, B, p1] becomes [Note, B,
                    // p1]: A is followed by header B, so it is removed and i steps back to recheck
                    // B.
                    CarBodyListItem item = items.get(i);

                    // берем следующую деталь для сравнения с текущей
                    CarBodyListItem nextItem;

                    // если мы дошли до конца списка, тогда проверяем только текущую деталь
                    if (i == items.size() - 1) {
                        // если текущий заголовок, тогда удаляем его
                        if (item instanceof CarBodyCategory) {
                            // A header in the last position has no parts after it.
                            items.remove(i);
                        }
                        continue;
                    }

                    nextItem = items.get(i + 1);
                    // если текущий заголовок
                    if (item instanceof CarBodyCategory) {
                        // если следующий заголовок или заметки, значит, нужно удалить текущий
                        if (nextItem instanceof CarBodyCategory || nextItem instanceof CarBodyNote) {
                            // A header directly followed by another header or a note has no
                            // matching parts of its own.
                            items.remove(i);
                            // Steps back so the loop revisits this index, which now holds the next
                            // item.
                            i--;
                        }
                    }
                }

                filterResults.values = items;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults.values != null) {
                    // publishResults runs on the main thread, so filteredItems is only reassigned
                    // there. A null result becomes an empty list rather than null.
                    filteredItems = (ArrayList<CarBodyListItem>) filterResults.values;
                } else {
                    filteredItems = new ArrayList<>();
                }

                notifyDataSetChanged();
            }
        };
    }

    // сбрасываем к изначальному списку
    public void resetList() {
        // A reference comparison that holds after setItems or after an empty-filter result, so no
        // needless refresh happens.
        if (filteredItems == allItems) {
            return;
        }

        filteredItems = allItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return filteredItems == null ? 0 : filteredItems.size();
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Scans backwards from the row before itemPosition and falls back to position 0. For
        // example, in [Note, A, p1, p2], item 3 gets header 1.
        for (int i = itemPosition - 1; i >= 0; i--) {
            if (isHeader(i)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getHeaderLayout(int position) {
        CarBodyListItem item = filteredItems.get(position);

        // Any header that is not a category is a note, so it gets the note layout.
        return item instanceof CarBodyCategory ? R.layout.item_car_body_header : R.layout.item_car_body_note;
    }

    @Override
    public void bindHeaderData(View header, int position) {
        CarBodyListItem item = filteredItems.get(position);

        if (item instanceof CarBodyCategory) {
            TextView tvTitle = header.findViewById(R.id.tvTitle);
            String title = ((CarBodyCategory) filteredItems.get(position)).getName();
            // Trims the category name for the pinned header; a null name stays null.
            tvTitle.setText(title != null ? title.trim() : null);
        }
        // скрываем содержимое заметки в закрепленном заголовке
        else if (item instanceof CarBodyNote) {
            // Requires the note header layout's root to be a ViewGroup. Hiding every child leaves
            // an empty pinned strip while the note scrolls underneath.
            ViewGroup viewGroup = (ViewGroup) header;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                viewGroup.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean isHeader(int position) {
        CarBodyListItem item = filteredItems.get(position);

        // sticky header могут быть как заголовки, так и заметки
        return item instanceof CarBodyCategory || item instanceof CarBodyNote;
    }

    /**
     * Implemented by BodyPagerFragment, which opens the part details dialog.
     */
    public interface CarBodyPartClickListener {
        void onCarBodyPartClick(CarBodyCategory.Step.Part part);
    }
}
