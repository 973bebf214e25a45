/*
 * Row for a group header. create inflates item_diagnostics, the same layout DiagnosticsAdapter
 * returns for its sticky header, and bind writes the group title into tvTitle.
 */
package app.major.studio.staff.screen.cars.pages.diagnostics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

public class DiagnosticsHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    protected DiagnosticsHeaderViewHolder(View itemView) {
        super(itemView);
    }

    static DiagnosticsHeaderViewHolder create(ViewGroup parent) {
        View view = generateView(parent, R.layout.item_diagnostics);
        return new DiagnosticsHeaderViewHolder(view);
    }

    public void bind(String title) {
        tvTitle.setText(title);
    }
}
