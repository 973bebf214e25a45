/*
 * Lets a spinner show a placeholder row before anything is chosen by wrapping another
 * SpinnerAdapter. The view, item, id and enabled lookups treat position 0 as the placeholder and
 * send every other position to the wrapped adapter one lower. Stable ids, emptiness and
 * data-change observers come straight from the wrapped adapter.
 */
package app.major.studio.utils;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

/**
 * Wraps a spinner adapter and puts a "nothing selected" row at position 0; the wrapped items
 * follow one position later.
 */
public class NothingSelectedSpinnerAdapter implements SpinnerAdapter, ListAdapter {
    private final SpinnerAdapter adapter;
    private final int nothingSelectedLayout;
    private final int nothingSelectedDropdownLayout;
    private final LayoutInflater inflater;

    /**
     * The two layout ids are for position 0 in the closed spinner and in its drop-down list;
     * context only supplies the inflater.
     */
    public NothingSelectedSpinnerAdapter(SpinnerAdapter adapter, int nothingSelectedLayout,
                                         int nothingSelectedDropdownLayout, Context context) {
        this.adapter = adapter;
        this.nothingSelectedLayout = nothingSelectedLayout;
        this.nothingSelectedDropdownLayout = nothingSelectedDropdownLayout;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Row views of the two kinds differ, so convertView is never reused.
        if (position == 0) {
            return inflater.inflate(nothingSelectedLayout, parent, false);
        }
        // Position 3 here is the wrapped adapter's item 2.
        return adapter.getView(position - 1, null, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return inflater.inflate(nothingSelectedDropdownLayout, parent, false);
        }
        return adapter.getDropDownView(position - 1, null, parent);
    }

    @Override
    public int getCount() {
        int count = adapter.getCount();
        // An empty wrapped adapter gives 0 rows, hiding the placeholder as well; three items give
        // four rows.
        return count == 0 ? 0 : count + 1;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? null : adapter.getItem(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // The placeholder has no item, so its id is -1.
        return position == 0 ? -1 : adapter.getItemId(position - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Both row kinds report view type 0, so the list may offer a placeholder view as
        // convertView for an item row; passing null to the wrapped adapter keeps it from reusing
        // that view.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers go straight to the wrapped adapter, so its change notifications reach the
        // spinner without passing through this class.
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public boolean areAllItemsEnabled() {
        // False because isEnabled rejects position 0.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // The "nothing selected" row can't be picked.
        return position != 0;
    }
}
