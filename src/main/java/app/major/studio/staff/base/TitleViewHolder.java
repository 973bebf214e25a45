/*
 * Row holder that shows a single title from the item_title layout. A row is created through create
 * and filled through bind.
 */
package app.major.studio.staff.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.major.studio.staff.R;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class TitleViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public TitleViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static TitleViewHolder create(ViewGroup parent) {
        return new TitleViewHolder(generateView(parent, R.layout.item_title));
    }

    public void bind(String title) {
        // Any title that StringUtils reports as empty is shown as a dash, so the row is never
        // blank.
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("-");
        }
    }


}
