/*
 * Supplies the cells, row headers, column headers and corner of a TableView table whose headers
 * are strings and whose cells pair a Long with a String. Each create method inflates one fixed
 * layout into a holder, and each bind method casts the holder back to that class and pushes the
 * value into it. The casts hold because every item kind reports the single view type 0, so the
 * table never hands a binder a holder built from another layout.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.major.studio.staff.R;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public class TableAdapter extends AbstractTableAdapter<String, String, Pair<Long, String>> {

    @Override
    public CellViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the layout's parameters resolve, and attachToRoot is false
        // because the table's RecyclerView adds the view itself.
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lid_dynamic_list_cell, parent, false);
        return new CellViewHolder(layout);
    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Pair<Long, String> value, int columnPosition, int rowPosition) {
        CellViewHolder cellViewHolder = (CellViewHolder) holder;
        // The Pair's first value, the Long, goes to setOid and its second becomes the shown text.
        cellViewHolder.setOid(value.first);
        cellViewHolder.setText(value.second);
    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lid_dynamic_list_column_header, parent, false);
        return new ColumnHeaderViewHolder(layout);
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, String value, int columnPosition) {
        ((ColumnHeaderViewHolder) holder).setText(value);
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lid_dynamic_list_row_header, parent, false);
        return new RowHeaderViewHolder(layout);
    }

    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, String value, int rowPosition) {
        ((RowHeaderViewHolder) holder).setText(value);
    }

    @Override
    public View onCreateCornerView(ViewGroup parent) {
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lid_dynamic_list_corner, parent, false);
        // The corner has no holder and no data, so the inflated view is returned without any
        // binding.
        return layout;
    }

    @Override
    public int getColumnHeaderItemViewType(int columnPosition) {
        return 0;
    }

    @Override
    public int getRowHeaderItemViewType(int rowPosition) {
        return 0;
    }

    @Override
    public int getCellItemViewType(int columnPosition) {
        return 0;
    }
}
