/*
 * Displays one report selection group as a title, a group checkbox and a nested list of that
 * group's items. The selection list it receives is the groups adapter's own list, passed unchanged
 * to the nested items adapter. An item toggle in the nested list and the group checkbox here
 * therefore read and write the same selected ids.
 */
package app.major.studio.staff.screen.reports.selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.major.studio.models.ReportsSelectionGroup;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

public class ReportsSelectionGroupViewHolder extends BaseViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.recyclerView)
    RecyclerView rvItems;

    /**
     * Shared selection list owned by the groups adapter; this holder never replaces or copies it.
     */
    private final List<Long> selectedOids;
    /**
     * Created on the first bind that has items and only refilled on later binds.
     */
    private ReportsSelectionItemsAdapter adapter;

    public ReportsSelectionGroupViewHolder(View view, List<Long> selectedOids) {
        super(view);
        this.selectedOids = selectedOids;
    }

    public static ReportsSelectionGroupViewHolder create(ViewGroup parent, List<Long> selectedOids) {
        View view = generateView(parent, R.layout.item_reports_selection_group);
        return new ReportsSelectionGroupViewHolder(view, selectedOids);
    }

    public void bind(ReportsSelectionGroup item, boolean selected, ReportsSelectionGroupsAdapter.OnItemCheckedChangeListener listener) {
        // The item animator may be absent
        try {
            ((SimpleItemAnimator) rvItems.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (NullPointerException ignored) {
        }

        tvTitle.setText(item.getName());
        checkbox.setChecked(selected);

        if (!CollectionUtils.isEmpty(item.getItems())) {
            // The listener is given only when the adapter is built, so later binds keep the first
            // listener and change just the items and the selection list.
            if (adapter == null)
                adapter = new ReportsSelectionItemsAdapter(item.getItems(), selectedOids, listener);
            else
                adapter.setItems(item.getItems(), selectedOids);

            // Setting the adapter again only when it differs keeps the nested list's recycled
            // views across rebinds.
            if (rvItems.getAdapter() != adapter)
                rvItems.setAdapter(adapter);
            rvItems.setVisibility(View.VISIBLE);
        } else {
            // Dropping the adapter makes the next bind with items build a fresh one.
            adapter = null;

            itemView.setOnClickListener(null);
            rvItems.setVisibility(View.GONE);
        }
    }
}
