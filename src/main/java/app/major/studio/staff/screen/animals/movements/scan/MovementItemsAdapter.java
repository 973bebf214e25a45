/*
 * Displays a movement's items in a RecyclerView, always followed by one trailing empty row, and
 * keeps the displayed list sorted by the chosen mode. setItems carries scanned values over by oid,
 * stores the list and sorts it. Search filtering and clearFilters replace filteredItems and then
 * re-sort, and every sort ends in notifyDataSetChanged. Row, comment, attachment and remove taps
 * go to the OnItemClickListener; a removal changes the item only after the listener calls back
 * through OnRemoveListener. After setItems or clearFilters, items and filteredItems are the same
 * list object, so sorting one reorders the other.
 */
package app.major.studio.staff.screen.animals.movements.scan;

import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.MovementItem;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.screen.animals.movements.MovementActionType;
import app.major.studio.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Positions 0 to n-1 map to filteredItems, and position n is the empty view holder.
 */
public class MovementItemsAdapter extends BaseAdapter {
    /**
     * onItemRemoved receives an OnRemoveListener, and the host must invoke it for the deleted
     * state to change.
     */
    public interface OnItemClickListener {

        void onItemClick(MovementItem item);

        void onCommentClick(MovementItem item);

        void onAttachmentClick(MovementItem item);

        void onItemRemoved(MovementItem item, OnRemoveListener onRemoveListener);
    }

    public interface OnRemoveListener {

        void onRemoveResult();

    }

    /**
     * The full list from the last setItems; the search filter always reads from it.
     */
    private List<MovementItem> items = new ArrayList<>();
    /**
     * The list actually displayed. It is replaced by search results and is sorted in place.
     */
    private List<MovementItem> filteredItems = new ArrayList<>();
    private final boolean showCountOnStorage;
    private final boolean allowDeletion;
    private final OnItemClickListener clickListener;
    /**
     * Remembered so that removals, search results and clearFilters re-sort in the mode last
     * requested.
     */
    private int currentSortMode = MovementsSortMode.DEFAULT;
    /**
     * Set by setItems; the DEFAULT, CELL and UNSCANNED sorts branch on it.
     */
    private Integer movementActionType;
    /**
     * Only the last adapter position uses EMPTY_VIEW_TYPE; every other position is a movement
     * item.
     */
    private static final int MOVEMENT_ITEM_VIEW_TYPE = 0;
    private static final int EMPTY_VIEW_TYPE = 1;

    public MovementItemsAdapter(OnItemClickListener clickListener, boolean showCountOnStorage, boolean allowDeletion) {
        this.clickListener = clickListener;
        this.showCountOnStorage = showCountOnStorage;
        this.allowDeletion = allowDeletion;
    }

    /**
     * Returns the list now held. When newItems equals the current list element by element, nothing
     * is replaced or re-sorted.
     */
    public List<MovementItem> setItems(List<MovementItem> newItems, Integer movementActionType, int sortMode) {
        if (newItems.equals(items)) {
            return items;
        }
        // Copies the scanned value and count from any current item with the same oid, so a
        // refreshed list keeps scanning progress. Each new item is checked against every current
        // item.
        if (items != null) {
            for (MovementItem newItem : newItems) {
                for (MovementItem curItem : items) {
                    if (newItem.getOid().equals(curItem.getOid())) {
                        newItem.setScannedValue(curItem.getScannedValue());
                        newItem.setScannedCount(curItem.getScannedCount());
                    }
                }
            }
        }
        // Both fields share newItems, so the sort below reorders the caller's list, which is also
        // the one returned.
        filteredItems = newItems;
        items = newItems;
        this.movementActionType = movementActionType;
        sort(sortMode);
        return newItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 0 gets an item row configured with the count and
        // deletion flags, and 1 gets the trailing empty row.
        switch (viewType) {
            case MOVEMENT_ITEM_VIEW_TYPE:
                return MovementItemViewHolder.create(parent
                        , showCountOnStorage
                        , allowDeletion);
            case EMPTY_VIEW_TYPE:
                return MovementItemEmptyViewHolder.create(parent);

            default:
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only item rows read filteredItems. The empty row's position equals filteredItems.size()
        // and must not be looked up.
        if (holder instanceof MovementItemViewHolder) {
            MovementItem item = filteredItems.get(position);
            ((MovementItemViewHolder) holder).bind(item);
            // Listeners re-read the adapter position at click time because the list may have been
            // re-sorted since binding. NO_POSITION means the row is being removed or laid out.
            // Deleted items ignore row clicks.
            holder.itemView.setOnClickListener(view -> {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    MovementItem movementItem = filteredItems.get(adapterPosition);

                    if (!movementItem.isDeleted() && clickListener != null) {
                        clickListener.onItemClick(movementItem);
                    }
                }
            });
            ((MovementItemViewHolder) holder).ivRemove.setOnClickListener(view -> {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition < getItemCount()) {
                    MovementItem removedItem = filteredItems.get(adapterPosition);
                    // For retail-sale departure fixes, the item is marked deleted only while it
                    // has no marks; other items toggle between deleted and restored. A newly
                    // deleted item loses its scanned values and the list is re-sorted, because its
                    // edited status changes. A restored item only redraws its row.
                    clickListener.onItemRemoved(removedItem, () -> {
                        if (removedItem.isFixDepartureRetailSale()) {
                            removedItem.setDeleted(removedItem.getMarks() == null || removedItem.getMarks().isEmpty());
                        } else {
                            removedItem.setDeleted(!removedItem.isDeleted());
                        }
                        if (removedItem.isDeleted()) {
                            removedItem.resetScannedValues();
                            sort(currentSortMode);
                        } else {
                            notifyItemChanged(holder.getAdapterPosition());
                        }
                    });
                }
            });
            ((MovementItemViewHolder) holder).ivComment.setOnClickListener(v -> {
                // Comment and attachment taps use the item captured at bind time, not the current
                // position.
                if (clickListener != null) {
                    clickListener.onCommentClick(item);
                }
            });
            ((MovementItemViewHolder) holder).ivAttachment.setOnClickListener(StringUtils.isEmpty(item.getImage()) ? null : v -> {
                if (clickListener != null) {
                    clickListener.onAttachmentClick(item);
                }
            });
        } else if (holder instanceof MovementItemEmptyViewHolder) {
            ((MovementItemEmptyViewHolder) holder).bind();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // With three items, getItemCount is 4, so positions 0 to 2 are items and position 3 is the
        // empty row.
        return position == getItemCount() - 1 ? EMPTY_VIEW_TYPE : MOVEMENT_ITEM_VIEW_TYPE;
    }

    /**
     * Sorts filteredItems in place while holding its lock, which is the same lock the filter takes
     * when no search is active, then redraws every row.
     */
    public void sort(int sortMode) {
        this.currentSortMode = sortMode;
        synchronized (filteredItems) {
        Collections.sort(filteredItems, (left, right) -> {

            // A null article type priority is written back into the item as 99999, so that item
            // sorts after any smaller priority.
            if (left.getArticleTypePriority() == null) {
                left.setArticleTypePriority(99999);
            }
            if (right.getArticleTypePriority() == null) {
                right.setArticleTypePriority(99999);
            }
            int articleTypePriorityCompare = left.getArticleTypePriority().compareTo(right.getArticleTypePriority());
            int goodsNameCompare = left.getGoodsName().compareTo(right.getGoodsName());
            int compareCell = getCompareCell(left, right);
            // An item counts as not edited while its scanned value is zero and it was not zeroed manually
            boolean leftNotEdited = left.getScannedValue() == 0 && !left.isManualZeroValue();
            boolean rightNotEdited = right.getScannedValue() == 0 && !right.isManualZeroValue();

            // Boolean.compare puts false before true, so the result is negative when left was
            // edited and right was not, which puts edited items first. UNSCANNED negates it to put
            // untouched items first.
            int reversCompareByAny = Boolean.compare(leftNotEdited, rightNotEdited);

            switch (sortMode) {
                // DEFAULT: create actions put edited items first, then order by priority. Send
                // actions order by priority, then goods name. Any other action orders by priority
                // alone.
                case MovementsSortMode.DEFAULT:
                    if (movementActionType == MovementActionType.ACTION_CREATE) {
                        return reversCompareByAny != 0
                                ? reversCompareByAny
                                : articleTypePriorityCompare;
                    }
                    if (movementActionType == MovementActionType.ACTION_SEND) {
                        return articleTypePriorityCompare != 0
                                ? articleTypePriorityCompare
                                : goodsNameCompare;
                    }
                    return articleTypePriorityCompare;

                // CELL: outside send, edited items come first, then order by cell, then priority.
                // For send, order by priority, then cell, then name.
                case MovementsSortMode.CELL:
                    if (movementActionType != MovementActionType.ACTION_SEND) {
                        return reversCompareByAny != 0
                                ? reversCompareByAny
                                : (compareCell != 0 ? compareCell : articleTypePriorityCompare);
                    }
                    return articleTypePriorityCompare != 0
                            ? articleTypePriorityCompare
                            : (compareCell != 0
                            ? compareCell
                            : goodsNameCompare);
                // UNSCANNED puts untouched items first. For send, two edited items then compare by
                // priority and name, and two untouched items by cell and name.
                case MovementsSortMode.UNSCANNED:
                    if (movementActionType != MovementActionType.ACTION_SEND) {
                        return reversCompareByAny != 0
                                ? -1 * reversCompareByAny
                                : articleTypePriorityCompare;
                    }
                    return reversCompareByAny != 0
                            ? -1 * reversCompareByAny
                            : (!leftNotEdited && !rightNotEdited
                            ? (articleTypePriorityCompare != 0
                            ? articleTypePriorityCompare
                            : goodsNameCompare)
                            : (compareCell != 0
                            ? compareCell
                            : goodsNameCompare));
            }
            // An unrecognised mode compares every pair as equal, and Collections.sort is stable,
            // so the current order is kept.
            return 0;
        });
        }
        notifyDataSetChanged();
    }

    /**
     * Orders by cell string and places items with no cell after those that have one; two missing
     * cells compare equal. Example: cells "A1" and null give -1, so "A1" comes first.
     */
    private static int getCompareCell(MovementItem curItem, MovementItem newItem) {
        if (curItem.getCell() != null && newItem.getCell() != null) {
            return curItem.getCell().compareTo(newItem.getCell());
        } else if (curItem.getCell() == null && newItem.getCell() != null) {
            return 1;
        } else if (curItem.getCell() != null && newItem.getCell() == null) {
            return -1;
        }
        return 0;
    }


    /**
     * Returns the displayed list, which after a search holds only the matches.
     */
    public List<MovementItem> getItems() {
        return filteredItems;
    }

    /**
     * Returns the unfiltered list from setItems.
     */
    public List<MovementItem> getAllItems() {
        return items;
    }

    @Override
    public long getItemId(int position) {
        return filteredItems.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        // One extra position for the trailing empty row, so an empty list still shows one row.
        return filteredItems == null ? 0 : filteredItems.size() + 1;
    }


    /**
     * Each call builds a new Filter. Filter runs performFiltering on a worker thread and
     * publishResults on the UI thread.
     */
    public Filter getSearchFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String filterString = constraint.toString();
                FilterResults results = new FilterResults();

                List<MovementItem> filteredList = new ArrayList<>();
                // An empty query yields the items list itself, not a copy.
                if (StringUtils.isEmpty(filterString)) {
                    filteredList = items;
                } else {
                    // Goods names match case-insensitively by substring after trimming. Barcodes
                    // are checked with contains on getBarCodeSetList, using the trimmed,
                    // lowercased query.
                    String filterPattern = filterString.trim().toLowerCase();
                    List<MovementItem> source = items;
                    // Locks the items list while iterating over it, which is the same object sort
                    // locks when no search is active.
                    synchronized (source) {
                        for (MovementItem item : source) {
                            if ((!StringUtils.isEmpty(item.getGoodsName()) &&
                                    item.getGoodsName().trim().toLowerCase().contains(filterPattern))
                                    || item.getBarCodeSetList().contains(filterPattern)) {
                                filteredList.add(item);
                            }
                        }
                    }
                }

                results.values = filteredList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // Null results fall back to an empty list. In either case, the new list is sorted
                // with the remembered mode.
                if (results.values != null) {
                    filteredItems = (ArrayList<MovementItem>) results.values;
                } else {
                    filteredItems = new ArrayList<>();
                }
                sort(currentSortMode);
            }
        };
    }

    /**
     * Shows the full list again, sorted with the remembered mode.
     */
    public void clearFilters() {
        filteredItems = items;
        sort(currentSortMode);
    }
}
