/*
 * Backs the product count dialog's list of per-date stock rows and keeps them sorted by date. The
 * rows are the same list object as the entity passed to setItems, so sorting, adding or removing
 * rows also changes that entity's list. Each bound holder gets a wrapping listener that applies
 * scanner rules before it forwards row events to the outer listener. A single focus index tells
 * the holder which row to bind as focused, and addDate or showKeyboard sets it. Submit
 * availability and the selected count both come from the rows' session counts.
 */
package app.major.studio.staff.screen;

import android.view.ViewGroup;

import app.major.studio.models.MovementItem;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.screen.animals.FarmScanCountDialogFragment;
import app.major.studio.utils.DateUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class ProductCountAdapter extends BaseAdapter<ProductCountViewHolder> {
    /**
     * Holds the entity's own list, not a copy, and stays null until setItems runs. getItemCount
     * and setIsNoGoods allow for null; the other methods do not.
     */
    private List<MovementItem.ValueStorageOnDate> items;
    private final OnItemEventListener itemEventListener;
    private ProductCountDialogFragment.ProductCountEntity productCountEntity;
    /**
     * Holds the position that is bound with the focus flag, and -1 means no row. It is not reset
     * when rows move, so after a sort or a removal it still names a position, not a date.
     */
    private int currentIndexFocusItem = -1;

    public interface OnItemEventListener {
        void onItemChangeClick(MovementItem.ValueStorageOnDate item, int index);

        void onItemChangeDateClick(
                MovementItem.ValueStorageOnDate item,
                int index,
                FarmScanCountDialogFragment.OnCountEnteredListener listener
        );

        void onItemRemoveDateClick(MovementItem.ValueStorageOnDate item, int index);
    }

    public ProductCountAdapter(OnItemEventListener itemEventListener) {
        this.itemEventListener = itemEventListener;
        setHasStableIds(true);
    }

    public void setItems(ProductCountDialogFragment.ProductCountEntity productCountEntity) {
        this.productCountEntity = productCountEntity;
        this.items = productCountEntity.getValuesStorageOnDate();
        // Sorting here also reorders the entity's own list, then redraws every row.
        sortItems();
    }

    public void setIsNoGoods(boolean isNoGoods) {
        if(items == null) {
            return;
        }
        // Clears both the stored count and the session count of every row, then redraws them all.
        for(MovementItem.ValueStorageOnDate item : items) {
            item.setCurrentCount(0);
            item.setCurrentCountInSession(0);
        }
        notifyDataSetChanged();
    }

    public int addDate(Date date) {
        return addDate(date, 0d);
    }

    public int addDate(Date date, double count) {
        // If a row for that day already exists, its index is returned, and nothing is added or
        // focused.
        int index = getItemIndexByDate(date);
        if (index != -1) {
            return index;
        }

        // Rows keep their date as text in this format.
        String stringDate = DateUtils.parserWithoutMs.format(date);

        MovementItem.ValueStorageOnDate item = new MovementItem.ValueStorageOnDate(stringDate);
        item.setCurrentCountInSession(count);
        item.setCustomDate(true);
        items.add(item);
        sortItems();
        // The index is looked up again after sorting because the new row can land anywhere. For
        // example, with rows for the 1st and the 10th, a new 5th lands at index 1, and that row
        // becomes the focused one.
        index = getItemIndexByDate(date);
        currentIndexFocusItem = index;
        notifyItemChanged(index);

        return currentIndexFocusItem;
    }

    /**
     * Two dates match when they share the year and day of year; time of day plays no part. Returns -1 when
     * nothing matches.
     */
    public int getItemIndexByDate(Date date) {
        for (int i = 0; i < items.size(); i++) {
            MovementItem.ValueStorageOnDate currentItem = items.get(i);
            Date currentItemDate = currentItem.getDateObject();

            Calendar currentItemCalendar = Calendar.getInstance();
            currentItemCalendar.setTime(currentItemDate);
            int currentItemDay = currentItemCalendar.get(Calendar.DAY_OF_YEAR);
            // Cloning keeps the same calendar type and time zone, so both dates are split into day
            // and year under the same rules.
            Calendar searchedCalendar = (Calendar) currentItemCalendar.clone();
            searchedCalendar.setTime(date);
            int searchedDay = searchedCalendar.get(Calendar.DAY_OF_YEAR);
            if (currentItemDay == searchedDay
                    && currentItemCalendar.get(Calendar.YEAR) == searchedCalendar.get(Calendar.YEAR)) {
                return i;
            }
        }
        return -1;
    }

    public void showKeyboard(int position) {
        currentIndexFocusItem = position;
        notifyItemChanged(position);
    }

    private void sortItems() {
        // Orders rows oldest first by their parsed date.
        Collections.sort(items, Comparator.comparing(MovementItem.ValueStorageOnDate::getDateObject));
        notifyDataSetChanged();
    }

    @Override
    public ProductCountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ProductCountViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(ProductCountViewHolder holder, int position) {
        // The last argument tells the holder whether this row is the focused one.
        holder.bind(items.get(position), productCountEntity, position, new OnItemEventListener() {
            @Override
            public void onItemChangeClick(MovementItem.ValueStorageOnDate item, int index) {
                // In scanner mode only one row may carry a session count. Tapping row 2 zeroes
                // rows 0, 1 and 3 and leaves row 2 as it is.
                if (productCountEntity.isScanner()) {
                    for (int i = 0; i < items.size(); i++) {
                        if (i != index) {
                            items.get(i).setCurrentCountInSession(0);
                        }
                    }
                    // The refresh is posted to the row's view, so it runs after this callback
                    // returns rather than while the holder is still handling its event.
                    holder.itemView.post(() -> notifyDataSetChanged());
                }
                // This is forwarded in every mode, after the scanner reset, so the outer listener
                // sees the updated counts.
                itemEventListener.onItemChangeClick(item, index);
            }
            @Override
            public void onItemChangeDateClick(
                    MovementItem.ValueStorageOnDate item,
                    int index,
                    FarmScanCountDialogFragment.OnCountEnteredListener listener
            ) {
                itemEventListener.onItemChangeDateClick(item, index, listener);
            }

            @Override
            public void onItemRemoveDateClick(MovementItem.ValueStorageOnDate item, int index) {
                itemEventListener.onItemRemoveDateClick(item, index);
            }
        }, currentIndexFocusItem == position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public List<MovementItem.ValueStorageOnDate> getItems() {
        return items;
    }

    /**
     * Counts the rows whose session count is not zero; for example, session counts 0, 2 and 5 give
     * 2.
     */
    public int getItemSelectedCount() {
        return items.stream().filter(item -> item.getCurrentCountInSession() != 0).collect(Collectors.toList()).size();
    }

    public boolean isAvailableSubmit() {
        // Every row must report an available slot, and at least one row needs a non-zero session
        // count. With all slots available, counts 0 and 3 give true and counts 0 and 0 give false.
        // Any unavailable slot gives false, whatever the counts.
        for(MovementItem.ValueStorageOnDate item : items) {
            if(!item.isAvailableSlot()) {
                return false;
            }
        }

        return items.stream().filter(item -> item.getCurrentCountInSession() != 0).collect(Collectors.toList()).size() > 0;
    }

    public void removePosition(int index) {
        // A full refresh makes later rows rebind with their shifted positions, which their
        // callbacks then pass back as indexes.
        items.remove(index);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
