/*
 * Builds every header and cell view at once into nested scroll views, so the headers scroll away
 * with the cells, where the library recycles views in RecyclerViews and keeps the headers fixed.
 */
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.listener.ITableViewListener;

import java.util.List;

/**
 * Stand-in replacement for TableView (library not served): a scrollable grid of a corner, column headers, row
 * headers and cells built by its adapter; cell and header taps go to the listener.
 */
public class TableView extends ScrollView {

    private final LinearLayout rows;
    private AbstractTableAdapter<?, ?, ?> adapter;
    private ITableViewListener listener;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        HorizontalScrollView across = new HorizontalScrollView(context);
        across.addView(rows);
        addView(across);
    }

    public void setAdapter(AbstractTableAdapter<?, ?, ?> adapter) {
        this.adapter = adapter;
        adapter.setTableView(this);
        layOut(adapter);
    }

    public void setTableViewListener(ITableViewListener listener) {
        this.listener = listener;
    }

    /** Builds the grid from the adapter's items: the header line, then one line a row. */
    public <CH, RH, C> void layOut(AbstractTableAdapter<CH, RH, C> adapter) {
        rows.removeAllViews();
        if (adapter.getColumnHeaderItems() == null) {
            return;
        }
        LinearLayout header = line();
        header.addView(adapter.onCreateCornerView(header));
        for (int c = 0; c < adapter.getColumnHeaderItems().size(); c++) {
            AbstractViewHolder holder = adapter.onCreateColumnHeaderViewHolder(header, adapter.getColumnHeaderItemViewType(c));
            adapter.onBindColumnHeaderViewHolder(holder, adapter.getColumnHeaderItems().get(c), c);
            int column = c;
            // Only plain clicks reach the listener in this stub; the library also reports double
            // taps and long presses.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) listener.onColumnHeaderClicked(holder, column);
            });
            header.addView(holder.itemView);
        }
        List<RH> rowHeaders = adapter.getRowHeaderItems();
        for (int r = 0; rowHeaders != null && r < rowHeaders.size(); r++) {
            LinearLayout line = line();
            AbstractViewHolder rowHolder = adapter.onCreateRowHeaderViewHolder(line, adapter.getRowHeaderItemViewType(r));
            adapter.onBindRowHeaderViewHolder(rowHolder, rowHeaders.get(r), r);
            int row = r;
            rowHolder.itemView.setOnClickListener(v -> {
                if (listener != null) listener.onRowHeaderClicked(rowHolder, row);
            });
            line.addView(rowHolder.itemView);
            List<C> cells = adapter.getCellItems().get(r);
            for (int c = 0; c < cells.size(); c++) {
                AbstractViewHolder holder = adapter.onCreateCellViewHolder(line, adapter.getCellItemViewType(c));
                adapter.onBindCellViewHolder(holder, cells.get(c), c, r);
                int column = c;
                holder.itemView.setOnClickListener(v -> {
                    if (listener != null) listener.onCellClicked(holder, column, row);
                });
                line.addView(holder.itemView);
            }
        }
    }

    private LinearLayout line() {
        LinearLayout line = new LinearLayout(getContext());
        line.setOrientation(LinearLayout.HORIZONTAL);
        rows.addView(line);
        return line;
    }
}
