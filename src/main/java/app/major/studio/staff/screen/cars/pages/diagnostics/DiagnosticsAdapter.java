/*
 * Shows one flat list in which group header rows and question rows are interleaved, and can narrow
 * it by answer. setItems stores a single list as both the shown list and the full list. The Filter
 * from getFirstFilter builds a new shown list from the full one, and resetList points back to the
 * full one. The sticky-header methods let a decoration find and draw the header above any row,
 * reading the same shown list. Taps on question rows go to the listener passed to the constructor.
 */
package app.major.studio.staff.screen.cars.pages.diagnostics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.response.DiagnosticsResponse;
import app.major.studio.models.DiagnosticsItem;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.StickyHeaderItemDecoration;
import app.major.studio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

// item types: 42 - group header, 88 - diagnostics field
public class DiagnosticsAdapter extends RecyclerView.Adapter<BaseViewHolder> implements StickyHeaderItemDecoration.StickyHeaderInterface {

    /**
     * The rows currently shown, possibly a filtered list; it is null until setItems, and
     * getItemCount treats null as zero rows.
     */
    private ArrayList<DiagnosticsItem> items;

    /**
     * setItems puts the same reference here and in items, so while no filter is applied both
     * fields are one list and the caller's list itself.
     */
    private ArrayList<DiagnosticsItem> allItems = new ArrayList<>();

    private DiagnosticsClickListener diagnosticsClickListener;

    public DiagnosticsAdapter(DiagnosticsClickListener diagnosticsClickListener) {
        this.diagnosticsClickListener = diagnosticsClickListener;
    }

    public void setItems(ArrayList<DiagnosticsItem> diagnosticsItems) {
        this.items = diagnosticsItems;
        this.allItems = diagnosticsItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which returns the item's own type; any value other
        // than the two known ones throws.
        switch (viewType) {

            case DiagnosticsItem.HEADER_ITEM:
                return DiagnosticsHeaderViewHolder.create(parent);

            case DiagnosticsItem.SIMPLE_ITEM:
                return DiagnosticsFieldsViewHolder.create(parent);

            default:
                throw new IllegalArgumentException("Wrong item type");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Header rows are cast to DiagnosticsResponse and question rows to
        // DiagnosticsResponse.QuestionList, so each item's getType must match its class.
        switch (items.get(position).getType()) {

            case DiagnosticsItem.HEADER_ITEM:
                ((DiagnosticsHeaderViewHolder) holder).bind(((DiagnosticsResponse)
                        items.get(position)).getQuestionGroup());
                break;

            case DiagnosticsItem.SIMPLE_ITEM:
                ((DiagnosticsFieldsViewHolder) holder).bind(((DiagnosticsResponse.QuestionList)
                        items.get(position)));
                // The listener reads the field items at tap time, using the position captured at
                // this bind.
                holder.itemView.setOnClickListener(view -> diagnosticsClickListener.
                        onDiagnosticsClick((DiagnosticsResponse.QuestionList) items.get(position)));
                break;
        }

    }
    
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Returns a new Filter on each call. performFiltering runs off the main thread and always
     * reads allItems. The query is trimmed and lower-cased, then compared with three answer words.
     * An empty query restores every row, and any other unmatched query gives an empty list.
     */
    public Filter getFirstFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();
                List<DiagnosticsItem> filteredList = new ArrayList<>();

                if (StringUtils.isEmpty(charString)) {

                    filteredList.addAll(allItems);
                } else if (charString.trim().toLowerCase().equals("норма")) {

                    for (DiagnosticsItem diagnosticsItem : allItems) {

                        // Before a header is added, a header left at the end of the list is
                        // removed because no question under it matched. For example, rows [H1, q1
                        // "Требуется", H2, q2 "Норма"] with query "норма" give [H2, q2].
                        if (diagnosticsItem.getType() == DiagnosticsItem.HEADER_ITEM) {

                            if (!filteredList.isEmpty() && filteredList.get(filteredList.size() - 1)
                                    instanceof DiagnosticsResponse)
                                filteredList.remove(filteredList.size() - 1);

                            filteredList.add(diagnosticsItem);
                        } else if (diagnosticsItem.getType() == DiagnosticsItem.SIMPLE_ITEM) {

                            DiagnosticsResponse.QuestionList questionList =
                                    (DiagnosticsResponse.QuestionList) diagnosticsItem;

                            // For "норма" a null answer also counts. The other two queries need a
                            // non-null answer that exactly matches the capitalised word.
                            if (questionList.getAnswer() == null || questionList.getAnswer().equals("Норма"))
                                filteredList.add(diagnosticsItem);
                        }
                    }
                } else if (charString.trim().toLowerCase().equals("рекомендация")) {

                    for (DiagnosticsItem diagnosticsItem : allItems) {

                        if (diagnosticsItem.getType() == DiagnosticsItem.HEADER_ITEM) {

                            if (!filteredList.isEmpty() && filteredList.get(filteredList.size() - 1)
                                    instanceof DiagnosticsResponse)
                                filteredList.remove(filteredList.size() - 1);

                            filteredList.add(diagnosticsItem);
                        } else if (diagnosticsItem.getType() == DiagnosticsItem.SIMPLE_ITEM) {

                            DiagnosticsResponse.QuestionList questionList =
                                    (DiagnosticsResponse.QuestionList) diagnosticsItem;

                            if (questionList.getAnswer() != null && questionList.getAnswer().equals("Рекомендация"))
                                filteredList.add(diagnosticsItem);
                        }
                    }
                } else if (charString.trim().toLowerCase().equals("требуется")) {

                    for (DiagnosticsItem diagnosticsItem : allItems) {

                        if (diagnosticsItem.getType() == DiagnosticsItem.HEADER_ITEM) {

                            if (!filteredList.isEmpty() && filteredList.get(filteredList.size() - 1)
                                    instanceof DiagnosticsResponse)
                                filteredList.remove(filteredList.size() - 1);

                            filteredList.add(diagnosticsItem);
                        } else if (diagnosticsItem.getType() == DiagnosticsItem.SIMPLE_ITEM) {

                            DiagnosticsResponse.QuestionList questionList =
                                    (DiagnosticsResponse.QuestionList) diagnosticsItem;

                            if (questionList.getAnswer() != null && questionList.getAnswer().equals("Требуется"))
                                filteredList.add(diagnosticsItem);
                        }
                    }
                }

                // drop a trailing header that has no fields left under it
                if (!filteredList.isEmpty() && filteredList.get(filteredList.size() - 1) instanceof DiagnosticsResponse)
                    filteredList.remove(filteredList.size() - 1);

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // publishResults runs on the main thread; null values become an empty list, so
                // items is never null after filtering.
                if (filterResults.values != null)
                    items = (ArrayList<DiagnosticsItem>) filterResults.values;
                else
                    items = new ArrayList<>();

                notifyDataSetChanged();
            }
        };
    }


    /**
     * Returns early when items already is the full list (the same reference, as right after
     * setItems), so no extra full rebind happens.
     */
    public void resetList() {
        if (items == allItems) {
            return;
        }

        items = allItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Searches backwards starting from the row before itemPosition, so that row itself is
        // never checked, and returns 0 when no header is found. For example, rows [H, q, q, H, q]
        // give 3 for item 4 and 0 for item 3.
        for (int i = (itemPosition - 1); i >= 0; --i)
            if (isHeader(i))
                return i;
        return 0;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {

        TextView tvTitle = header.findViewById(R.id.tvTitle);
        // headerPosition must point at a header row, because the item is cast to
        // DiagnosticsResponse.
        tvTitle.setText(((DiagnosticsResponse) items.get(headerPosition)).getQuestionGroup());
    }

    @Override
    public boolean isHeader(int itemPosition) {
        return items.get(itemPosition).getType() == DiagnosticsItem.HEADER_ITEM;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // The sticky header uses the same layout as header rows, which is why bindHeaderData can
        // find tvTitle in it.
        return R.layout.item_diagnostics;
    }
}
