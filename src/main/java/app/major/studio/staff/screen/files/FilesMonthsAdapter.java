/*
 * Supplies the month sections of the files screen and narrows them by search. setFiles stores the
 * full list in items and shows all of it. The two filters build copies of each month that hold
 * only the matching files and put those copies in filteredItems, which the count, id and bind
 * methods all read. resetList points filteredItems back at items, and every bound section shares
 * one view pool for its inner file list.
 */
package app.major.studio.staff.screen.files;

import android.view.ViewGroup;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.File;
import app.major.studio.models.FilesMonth;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FilesMonthsAdapter extends BaseAdapter<FilesMonthViewHolder> {
    private final OnFileClickListener clickListener;
    /**
     * filteredItems is the list on screen; it is either the same list object as items or a list
     * produced by a filter.
     */
    private List<FilesMonth> filteredItems = new ArrayList<>();
    private List<FilesMonth> items = new ArrayList<>();

    /**
     * Shared by each section's nested RecyclerView, so file rows scrolled out of one month can be
     * reused in another.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    public FilesMonthsAdapter(OnFileClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setFiles(List<FilesMonth> filesMonths) {
        // Months with no files are removed in place from the caller's list, and that same list
        // object is then kept as items.
        for (int i = 0; i < filesMonths.size(); i++) {
            FilesMonth filesMonth = filesMonths.get(i);
            if (filesMonth.getFiles() == null || filesMonth.getFiles().isEmpty()) {
                filesMonths.remove(filesMonth);
                // After a removal the next month moves into index i, so i is stepped back to check
                // that month on the next pass.
                i--;
            }
        }
        this.items = filesMonths;
        this.filteredItems = items;
        notifyDataSetChanged();
    }

    @Override
    public FilesMonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FilesMonthViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(FilesMonthViewHolder holder, int position) {
        FilesMonth filesMonth = filteredItems.get(holder.getAdapterPosition());
        holder.bind(filesMonth, clickListener);
        holder.rvFiles.setRecycledViewPool(viewPool);
    }

    @Override
    public long getItemId(int position) {
        // The id is the hash of the trimmed month title, so a title with surrounding spaces gets
        // the same id as the same title without them.
        return filteredItems.get(position).getCreateMonthYearStr().trim().hashCode();
    }


    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    public Filter getSearchFilter() {
        // Android's Filter runs performFiltering off the main thread and publishResults on it, so
        // only publishResults changes filteredItems.
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<FilesMonth> filteredList = new ArrayList<>();
                // An empty query returns items itself, which makes the displayed list the same
                // object as the full list.
                if (StringUtils.isEmpty(charString)) {
                    filteredList = items;
                } else {
                    String query = charString.trim().toLowerCase();
                    // Each month is copied with its title, month and year but with a new file
                    // list, so filtering leaves the months in items unchanged.
                    for (FilesMonth filesMonth : items) {
                        FilesMonth filteredMonth = new FilesMonth();
                        filteredMonth.setCreateMonthYearStr(filesMonth.getCreateMonthYearStr());
                        filteredMonth.setMonthNum(filesMonth.getMonthNum());
                        filteredMonth.setYearNum(filesMonth.getYearNum());
                        filteredMonth.setFiles(new ArrayList<>());

                        for (File file : filesMonth.getFiles()) {
                            // This is a case-insensitive substring match on the file name: the
                            // query "rep" keeps "Report.pdf".
                            if (file.getFileName().toLowerCase().contains(query))
                                filteredMonth.getFiles().add(file);
                        }
                        // Months that end up with no matching file are left out of the result.
                        if (!filteredMonth.getFiles().isEmpty())
                            filteredList.add(filteredMonth);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults.values != null) {
                    filteredItems = (ArrayList<FilesMonth>) filterResults.values;
                } else {
                    filteredItems = new ArrayList<>();
                }
                notifyDataSetChanged();
            }
        };
    }

    public Filter getFilter() {
        // Works like getSearchFilter, except that the query is compared with each file's type code
        // instead of its name.
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<FilesMonth> filteredList = new ArrayList<>();
                if (StringUtils.isEmpty(charString)) {
                    filteredList = items;
                } else {
                    String query = charString.trim().toLowerCase();
                    for (FilesMonth filesMonth : items) {
                        FilesMonth filteredMonth = new FilesMonth();
                        filteredMonth.setCreateMonthYearStr(filesMonth.getCreateMonthYearStr());
                        filteredMonth.setMonthNum(filesMonth.getMonthNum());
                        filteredMonth.setYearNum(filesMonth.getYearNum());
                        filteredMonth.setFiles(new ArrayList<>());

                        for (File file : filesMonth.getFiles()) {
                            // The whole code must match after both sides are trimmed and
                            // lowercased: the query " PDF " matches the code "pdf" but not "pdfx".
                            // Files with no type or an empty code never match.
                            if (file.getType() != null && !StringUtils.isEmpty(file.getType().getCode())
                                    && file.getType().getCode().trim().toLowerCase().equals(query))
                                filteredMonth.getFiles().add(file);
                        }
                        if (!filteredMonth.getFiles().isEmpty())
                            filteredList.add(filteredMonth);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults.values != null) {
                    filteredItems = (ArrayList<FilesMonth>) filterResults.values;
                } else {
                    filteredItems = new ArrayList<>();
                }
                notifyDataSetChanged();
            }
        };
    }

    public void resetList() {
        // When filteredItems is already the full list, after setFiles or an empty query, the list
        // is not redrawn.
        if (filteredItems == items) return;
        filteredItems = items;
        notifyDataSetChanged();
    }

    /**
     * Interface definition for a callback to be invoked when a file is clicked.
     */
    public interface OnFileClickListener {

        /**
         * Called with a file and a FileViewHolder; FilesMonthViewHolder passes this listener
         * unchanged to each FilesAdapter it creates.
         */
        void onFileClick(File file, FileViewHolder fileViewHolder);
    }
}
