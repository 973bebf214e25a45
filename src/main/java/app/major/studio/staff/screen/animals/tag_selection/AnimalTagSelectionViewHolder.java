/*
 * Fills one list row from a tag lookup result in one of two styles. An unattached tag shows its
 * raw tag and a red attach button. An attached tag shows caption, subtitle and a green button
 * carrying its name.
 */
package app.major.studio.staff.screen.animals.tag_selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.api.response.AnimalTagAttached;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class AnimalTagSelectionViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.btnAttach)
    TextView btnAttach;

    /**
     * The constructor is private, so rows come only from create, which builds the view from
     * item_animal_tag_selection for the given parent.
     */
    private AnimalTagSelectionViewHolder(View itemView) {
        super(itemView);
    }

    public static AnimalTagSelectionViewHolder create(ViewGroup parent) {
        return new AnimalTagSelectionViewHolder(generateView(parent, R.layout.item_animal_tag_selection));
    }

    /**
     * Each branch sets the text, visibility and colors it depends on, because a recycled holder
     * keeps what the previous item left; an empty string falls back to a dash.
     */
    public void bind(AnimalTagAttached animalTagAttached) {
        if (!animalTagAttached.isAttached()) {
            if (!StringUtils.isEmpty(animalTagAttached.getTag())) {
                tvTitle.setText(animalTagAttached.getTag());
            } else {
                tvTitle.setText("-");
            }

            btnAttach.setText("Привязать");
            btnAttach.setTextColor(getHolderContext().getResources().getColor(R.color.red));
            btnAttach.setBackgroundResource(R.drawable.bg_light_red_slightly_rounded_clickable);
            btnAttach.setVisibility(View.VISIBLE);
            tvSubtitle.setVisibility(View.GONE);
        } else {
            if (!StringUtils.isEmpty(animalTagAttached.getCaption())) {
                tvTitle.setText(animalTagAttached.getCaption());
            } else {
                tvTitle.setText("-");
            }

            if (!StringUtils.isEmpty(animalTagAttached.getSubcaption())) {
                tvSubtitle.setText(animalTagAttached.getSubcaption());
            } else {
                tvSubtitle.setText("-");
            }
            // A row that showed an unattached tag had the subtitle hidden.
            tvSubtitle.setVisibility(View.VISIBLE);

            if (!StringUtils.isEmpty(animalTagAttached.getName())) {
                btnAttach.setText(animalTagAttached.getName());
                btnAttach.setTextColor(getHolderContext().getResources().getColor(R.color.green));
                btnAttach.setBackgroundResource(R.drawable.bg_light_green_slightly_rounded_clickable);
                btnAttach.setVisibility(View.VISIBLE);
            } else {
                // An attached item with no name shows no button, yet the whole row stays clickable
                // through the adapter.
                btnAttach.setVisibility(View.GONE);
            }
        }
    }
}
