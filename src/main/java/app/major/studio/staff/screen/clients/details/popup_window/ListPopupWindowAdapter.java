/*
 * Supplies rows for a popup list. Each ListPopupItem becomes a row showing its title and a count
 * badge, and tapping a row passes that item to OnPopupItemClickListener. Rows are reused through
 * convertView, with a ViewHolder kept in the view's tag, so findViewById runs once per inflated
 * row.
 */
package app.major.studio.staff.screen.clients.details.popup_window;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.major.studio.staff.R;

import java.util.List;

/**
 * Адаптер для {@link ListPopupWindow}
 */
public class ListPopupWindowAdapter extends BaseAdapter {
    private List<ListPopupItem> items;
    private ListPopupWindowAdapter.OnPopupItemClickListener clickListener;

    public ListPopupWindowAdapter(List<ListPopupItem> items, OnPopupItemClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public ListPopupItem getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        View v;
        // A new row is inflated only when no recycled view is offered. Its ViewHolder is stored as
        // the tag so that a later reuse gets the child views from getTag.
        if (convertView == null) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_popup, null);
            vh = new ViewHolder(v);
            v.setTag(vh);
        } else {
            v = convertView;
            vh = (ViewHolder)v.getTag();
        }
        vh.tvTitle.setText(getItem(position).getTitle());
        // A count of 150 shows 99, a count of 7 shows 7, and 0 or any negative count hides the
        // badge. Visibility is set in every branch because the row may be recycled.
        if (getItem(position).getCount() > 99) {
            vh.tvBadgeCount.setText("99");
            vh.tvBadgeCount.setVisibility(View.VISIBLE);
        } else if (getItem(position).getCount() > 0) {
            vh.tvBadgeCount.setText(String.valueOf(getItem(position).getCount()));
            vh.tvBadgeCount.setVisibility(View.VISIBLE);
        } else {
            vh.tvBadgeCount.setVisibility(View.GONE);
        }

        // Each getView call sets a fresh listener that captures this position, replacing the
        // listener from the row's earlier use.
        if (this.clickListener != null) {
            v.setOnClickListener(view -> {
                this.clickListener.onPopupItemClick(getItem(position));
            });
        }
        return v;
    }

    /**
     * Caches the title and badge views of one row.
     */
    static class ViewHolder {
        TextView tvTitle;
        TextView tvBadgeCount;

        ViewHolder(View v) {
            this.tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            this.tvBadgeCount = (TextView) v.findViewById(R.id.tvBadgeCount);
        }
    }

    public interface OnPopupItemClickListener {
        void onPopupItemClick(ListPopupItem item);
    }
}
