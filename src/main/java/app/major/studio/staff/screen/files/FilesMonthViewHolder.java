/*
 * Shows one month section of the files screen: a title and a nested vertical list of that month's
 * files. create inflates the section layout, and bind then either hides the row or fills in the
 * title and builds a FilesAdapter for the month's files with the given click listener.
 */
package app.major.studio.staff.screen.files;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.FilesMonth;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

/**
 * Holder for a month section: the month title and the list of its files.
 */
public class FilesMonthViewHolder extends BaseViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvFiles)
    RecyclerView rvFiles;

    /**
     * Inflate and return a new holder instance.
     */
    public static FilesMonthViewHolder create(ViewGroup parent) {
        final View view = generateView(parent, R.layout.item_files_month);
        return new FilesMonthViewHolder(view);
    }

    public FilesMonthViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(FilesMonth filesMonth, FilesMonthsAdapter.OnFileClickListener fileClickListener) {
        // A month with a null or empty file list is hidden instead of being shown as a header with
        // nothing under it.
        if (filesMonth.getFiles() == null || filesMonth.getFiles().isEmpty()) {
            this.itemView.setVisibility(View.GONE);
        } else {
            tvTitle.setText(filesMonth.getCreateMonthYearStr());
            // A new inner adapter is built on each bind, so a recycled holder shows only the files
            // of the month it was last bound to.
            FilesAdapter filesAdapter = new FilesAdapter(filesMonth.getFiles(), fileClickListener);
            filesAdapter.setHasStableIds(true);

            rvFiles.setLayoutManager(new LinearLayoutManager(getHolderContext()));
            rvFiles.setHasFixedSize(true);
            rvFiles.setAdapter(filesAdapter);
        }
    }
}
