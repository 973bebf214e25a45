/*
 * Holds one yard row. create inflates item_animal_yard through generateView, and bind writes the
 * yard's name into tvTitle.
 */
package app.major.studio.staff.screen.animals.yard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.animals.AnimalYard;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class AnimalYardSelectionViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private AnimalYardSelectionViewHolder(View view) {
        super(view);
    }

    public static AnimalYardSelectionViewHolder create(ViewGroup parent) {
        return new AnimalYardSelectionViewHolder(generateView(parent, R.layout.item_animal_yard));
    }

    public void bind(AnimalYard yard) {
        // setText runs on both branches, so a holder reused from a named yard never keeps the old
        // name. An empty name shows a dash.
        if (!StringUtils.isEmpty(yard.getName())) {
            tvTitle.setText(yard.getName());
        } else {
            tvTitle.setText("-");
        }
    }

}
