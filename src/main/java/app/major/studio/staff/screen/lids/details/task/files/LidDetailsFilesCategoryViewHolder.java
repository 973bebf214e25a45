/*
 * One category row: a title above a nested grid of that category's files. The inner adapter and
 * grid layout manager are built once per holder, and bind swaps only the title and the file list,
 * so a recycled row reuses its inner adapter.
 */
package app.major.studio.staff.screen.lids.details.task.files;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

public class LidDetailsFilesCategoryViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.rvFiles) RecyclerView rvFiles;

    private LidDetailsFilesAdapter filesAdapter;

    private LidDetailsFilesCategoryViewHolder(View item, LidDetailsFilesCategoriesAdapter.OnFileClickListener listener) {
        super(item);
        item.setClipToOutline(true);
        filesAdapter = new LidDetailsFilesAdapter(listener);
        rvFiles.setAdapter(filesAdapter);
        // The column count is read from user settings when the holder is built; file cells read
        // the same setting to size thumbnails. Existing rows keep the old column count.
        rvFiles.setLayoutManager(new GridLayoutManager(getHolderContext(), UserRepository.getSettingsLidFilesSpanCount()));
    }

    public static LidDetailsFilesCategoryViewHolder create(ViewGroup parent, LidDetailsFilesCategoriesAdapter.OnFileClickListener listener) {
        return new LidDetailsFilesCategoryViewHolder(generateView(parent, R.layout.item_lid_details_file_category), listener);
    }

    public void bind(LidFileCategory category) {
        tvTitle.setText(category.getTitle());
        // Passes the category's list object unchanged; setItems refreshes the whole inner grid.
        filesAdapter.setItems(category.getFiles());
    }

}
