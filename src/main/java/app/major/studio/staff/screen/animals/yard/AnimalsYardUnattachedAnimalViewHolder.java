/*
 * Builds a list row for an unattached tag that shows the tag text, or a dash when the tag is
 * empty.
 */
package app.major.studio.staff.screen.animals.yard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.api.response.AnimalTagAttached;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class AnimalsYardUnattachedAnimalViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public AnimalsYardUnattachedAnimalViewHolder(View itemView) {
        super(itemView);
    }

    public static AnimalsYardUnattachedAnimalViewHolder create(ViewGroup parent) {
        // Inflates the unattached-row layout into the parent through the base holder's helper.
        return new AnimalsYardUnattachedAnimalViewHolder(
                BaseViewHolder.generateView(parent, R.layout.item_animal_yard_unattached));
    }

    public void bind(AnimalTagAttached animal) {
        // An empty tag is shown as a dash so the row never appears blank.
        if (!StringUtils.isEmpty(animal.getTag())) {
            tvTitle.setText(animal.getTag());
        } else {
            tvTitle.setText("-");
        }
    }
}
