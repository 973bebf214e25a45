/*
 * setItems replaces all rows for a first page or a refresh, while addItems appends the next page
 * with a range insert so existing rows stay in place. onBindViewHolder fills a MovementViewHolder
 * and sends tap and long press to the OnReportClickListener given at construction. The holder
 * remembers the change field's layout colors, so rows without a server color fall back to them.
 */
package app.major.studio.staff.screen.reports.movements;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.major.studio.models.ReportsMovement;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.screen.reports.OnReportClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of report movements: article, movement type, date, storages, amount and change. A tap
 * and a long press go to the listener.
 */
public class ReportsMovementsAdapter extends BaseAdapter<ReportsMovementsAdapter.MovementViewHolder> {
    private final OnReportClickListener listener;
    /**
     * The adapter owns this list and copies into it on each update, so later changes to a caller's
     * list do not touch the rows.
     */
    private final List<ReportsMovement> items = new ArrayList<>();

    public ReportsMovementsAdapter(OnReportClickListener listener) {
        this.listener = listener;
    }

    /**
     * Clearing first keeps a refresh from duplicating rows.
     */
    public void setItems(List<ReportsMovement> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<ReportsMovement> items) {
        // Example: with 20 rows and a page of 10, start is 20 and rows 20 to 29 are announced as
        // inserted.
        int start = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    @NonNull
    @Override
    public MovementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MovementViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MovementViewHolder holder, int position) {
        ReportsMovement item = items.get(position);
        holder.bind(item);
        // Set on every bind because holders are recycled; each lambda captures this position's
        // item.
        holder.itemView.setOnClickListener(v -> listener.onReportClick(item));
        holder.itemView.setOnLongClickListener(v -> {
            listener.onReportLongClick(item);
            // Returning true consumes the long press, so no tap is fired after it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One movement row. */
    static class MovementViewHolder extends BaseViewHolder {
        private final TextView tvTitle, tvSubtitle, tvDate, tvStorages, tvValue, tvChange;
        private final ImageView ivAttachment;
        private final ColorStateList defaultChangeColors;

        MovementViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubtitle = itemView.findViewById(R.id.tvSubtitle);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvStorages = itemView.findViewById(R.id.tvStorages);
            tvValue = itemView.findViewById(R.id.tvValue);
            tvChange = itemView.findViewById(R.id.tvChange);
            // Read in the constructor, before any bind changes the color, so it keeps the layout's
            // own colors for resetting recycled rows.
            defaultChangeColors = tvChange.getTextColors();
            ivAttachment = itemView.findViewById(R.id.ivAttachment);
        }

        static MovementViewHolder create(ViewGroup parent) {
            return new MovementViewHolder(generateView(parent, R.layout.item_reports_movement));
        }

        void bind(ReportsMovement item) {
            tvTitle.setText(item.getTitle());
            tvSubtitle.setText(item.getSubtitle());
            tvDate.setText(item.getDate());
            tvStorages.setText(item.getStorages());
            tvValue.setText(item.getValueWithPrice());
            tvChange.setVisibility(item.isNeedShowDifference() ? View.VISIBLE : View.GONE);
            tvChange.setText(item.getChange());
            // The server color comes without the leading "#", which is added here; for example
            // "FF0000" becomes "#FF0000". parseColor throws on a value it cannot read.
            if (item.getChangeColor() != null) {
                tvChange.setTextColor(Color.parseColor("#" + item.getChangeColor()));
            } else {
                // Needed for recycled rows; without it, a color from an earlier item would stay on
                // this row.
                tvChange.setTextColor(defaultChangeColors);
            }
            ivAttachment.setVisibility(item.isShowAttachment() ? View.VISIBLE : View.GONE);
            // The image is set only when the icon is shown; a hidden icon keeps whatever it had
            // before.
            if (item.isShowAttachment()) {
                ivAttachment.setImageResource(item.isAttachmentGreen() ? R.drawable.ic_circle_check : R.drawable.ic_circle_uncheck);
            }
        }
    }
}
