/*
 * Header row for the results list that shows a title and a count. create inflates
 * item_animal_yard_result_header through generateView.
 */
package app.major.studio.staff.screen.animals.yard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class AnimalsYardResultHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCount)
    TextView tvCount;

    public AnimalsYardResultHeaderViewHolder(View view) {
        super(view);
    }

    public static AnimalsYardResultHeaderViewHolder create(@NonNull ViewGroup parent) {
        return new AnimalsYardResultHeaderViewHolder(generateView(parent, R.layout.item_animal_yard_result_header));
    }

    public void bind(@Nullable String title, int count) {
        // An empty title is replaced by a dash, so the header is never left blank.
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("-");
        }

        // The count is shown as decimal text: 3 becomes "3", and a negative value keeps its minus
        // sign.
        tvCount.setText(String.valueOf(count));
    }

}
