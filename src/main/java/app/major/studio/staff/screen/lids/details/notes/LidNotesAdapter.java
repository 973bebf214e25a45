/*
 * Backs the notes list with one flat list of items, where each item's type decides both its row
 * holder and how it is bound. Headers go to LidNoteHeaderViewHolder, income and outcome notes
 * share LidNoteViewHolder binding with the click listener, and service notes are bound without it.
 * The caller replaces the list with setItems, appends more items with addItems, and sets the
 * listener that bound rows forward their clicks to.
 */
package app.major.studio.staff.screen.lids.details.notes;

import android.view.ViewGroup;

import app.major.studio.models.LidNoteItem;
import app.major.studio.models.LidNotesResponse;
import app.major.studio.models.NoteDateHeader;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LidNotesAdapter extends BaseAdapter<BaseViewHolder> {

    private List<LidNoteItem> notes = new ArrayList<>();
    /**
     * Handed to note rows at bind time, so setting it after rows are bound affects only rows bound
     * later.
     */
    private OnNoteClickListener listener;

    /**
     * Stores the given list itself rather than a copy, so later addItems calls append into the
     * caller's list.
     */
    public void setItems(List<LidNoteItem> notes) {
        this.notes = notes;
        notifyDataSetChanged();
    }

    /**
     * Appends after the current items and then redraws all rows through notifyDataSetChanged.
     */
    public void addItems(List<LidNoteItem> notes) {
        this.notes.addAll(notes);
        notifyDataSetChanged();
    }

    public void setListener(OnNoteClickListener listener) {
        this.listener = listener;
    }

    // Type 0 is a date header, every other type is a note
    public boolean isLastItemNote() {
        return getLastItem().getType() != LidNoteItem.LID_NOTE_HEADER;
    }

    /**
     * Requires a non-empty list: with no items, get(-1) throws IndexOutOfBoundsException, and
     * isLastItemNote inherits that.
     */
    public LidNoteItem getLastItem() {
        return notes.get(notes.size() - 1);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than the four known constants throws, so every item has to report one of
        // them.
        switch (viewType) {
            case LidNoteItem.LID_NOTE_HEADER:
                return LidNoteHeaderViewHolder.create(parent);

            case LidNoteItem.LID_NOTE_INCOME:
                return LidNoteIncomeViewHolder.create(parent);

            case LidNoteItem.LID_NOTE_OUTCOME:
                return LidNoteOutcomeViewHolder.create(parent);

            case LidNoteItem.LID_NOTE_SERVICE:
                return LidNoteServiceViewHolder.create(parent);

            default:
                throw new IllegalArgumentException("Wrong item type");
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Uses the holder's own view type, which came from getItemViewType for this position, so
        // each cast matches the holder created for that type.
        int type = holder.getItemViewType();
        switch (type) {
            case LidNoteItem.LID_NOTE_HEADER:
                LidNoteHeaderViewHolder lidNoteHeaderViewHolder = (LidNoteHeaderViewHolder) holder;
                lidNoteHeaderViewHolder.bind((NoteDateHeader) notes.get(position));
                break;

            case LidNoteItem.LID_NOTE_INCOME:
            case LidNoteItem.LID_NOTE_OUTCOME:
                LidNoteViewHolder lidNoteViewHolder = (LidNoteViewHolder) holder;
                lidNoteViewHolder.bind((LidNotesResponse.LidNote) notes.get(position), listener);
                break;

            case LidNoteItem.LID_NOTE_SERVICE:
                LidNoteServiceViewHolder lidNoteServiceViewHolder = (LidNoteServiceViewHolder) holder;
                lidNoteServiceViewHolder.bind((LidNotesResponse.LidNote) notes.get(position));
                break;
            default:
                throw new IllegalArgumentException("Wrong item type");
        }
    }

    @Override
    public long getItemId(int position) {
        // Headers use the hash of their title and notes use their oid, so two headers with the
        // same title get the same id; an unknown type gives -1.
        LidNoteItem item = notes.get(position);
        int type = item.getType();
        switch (type) {
            case LidNoteItem.LID_NOTE_HEADER:
                return ((NoteDateHeader) item).getTitle().hashCode();
            case LidNoteItem.LID_NOTE_INCOME:
            case LidNoteItem.LID_NOTE_OUTCOME:
            case LidNoteItem.LID_NOTE_SERVICE:
                return ((LidNotesResponse.LidNote) item).getOid();
            default:
                return -1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return notes.get(position).getType();
    }

    public List<LidNoteItem> getItems() {
        return notes;
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    public interface OnNoteClickListener {
        void onReferenceClick(ArrayList<String> foundUrls);

        void onAnimalDiseaseClick(long oid, long goodsOid);

        void onCarCardClick(long oid);

        void onTaskClick(long taskOid);

        void onEmployeeClick(Long oid);

        void onNoteLongClick(String text);
    }
}
