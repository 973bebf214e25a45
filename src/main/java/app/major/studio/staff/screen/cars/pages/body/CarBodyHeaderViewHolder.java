/*
 * Row holder for a header line whose TextView shows a title with surrounding whitespace removed.
 */
package app.major.studio.staff.screen.cars.pages.body;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

public class CarBodyHeaderViewHolder extends BaseViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    protected CarBodyHeaderViewHolder(View itemView) {
        super(itemView);
    }

    static CarBodyHeaderViewHolder create(ViewGroup parent) {
        return new CarBodyHeaderViewHolder(generateView(parent, R.layout.item_car_body_header));
    }

    public void bind(String title) {
        // A null title is passed through and clears the text instead of failing on trim.
        tvTitle.setText(title != null ? title.trim() : null);
    }
}
