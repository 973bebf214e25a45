/*
 * create inflates item_report_remains_storage into a holder, and bind writes one KeyValue into it.
 * The key goes to tvKey and the value to tvValue.
 */
package app.major.studio.staff.screen.reports.remains;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.major.studio.models.KeyValue;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

/**
 * One row of the storages details dialog: a name and its amount.
 */
public class ReportRemainsStorageViewHolder extends BaseViewHolder {
    private final TextView tvKey;
    private final TextView tvValue;

    /**
     * Private, so create is the only way to build a holder with the right layout.
     */
    private ReportRemainsStorageViewHolder(@NonNull View itemView) {
        super(itemView);
        tvKey = itemView.findViewById(R.id.tvKey);
        tvValue = itemView.findViewById(R.id.tvValue);
    }

    public static ReportRemainsStorageViewHolder create(ViewGroup parent) {
        return new ReportRemainsStorageViewHolder(generateView(parent, R.layout.item_report_remains_storage));
    }

    /**
     * Both texts are overwritten on every bind, so a recycled row keeps nothing from its previous
     * item.
     */
    public void bind(KeyValue item) {
        tvKey.setText(item.getKey());
        tvValue.setText(item.getValue());
    }
}
