/*
 * Builds and fills one row of the animal-by-code list. create inflates item_animal_by_code through
 * generateView, AnimalByCodeViewHolder_ViewBinding assigns the four view fields, and bind then
 * writes one AnimalByCode into them.
 */
package app.major.studio.staff.screen.animals.attach_tag;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.animals.AnimalByCode;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.material.chip.Chip;

public class AnimalByCodeViewHolder extends BaseViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.chipName)
    Chip chipName;
    @BindView(R.id.tvTechnicalNumber)
    TextView tvTechnicalNumber;

    private AnimalByCodeViewHolder(View view) {
        super(view);
    }

    public static AnimalByCodeViewHolder create(ViewGroup parent) {
        return new AnimalByCodeViewHolder(generateView(parent, R.layout.item_animal_by_code));
    }

    /**
     * Every view is written on each call, because a recycled holder still carries the previous
     * animal's text and visibility. Caption and subcaption fall back to a dash when empty, while
     * name and technical number are hidden.
     */
    public void bind(AnimalByCode animal) {
        if (!StringUtils.isEmpty(animal.getCaption()))
            tvTitle.setText(animal.getCaption());
        else
            tvTitle.setText("-");

        if (!StringUtils.isEmpty(animal.getSubcaption()))
            tvSubtitle.setText(animal.getSubcaption());
        else
            tvSubtitle.setText("-");

        // Visibility is set in both branches; setting only GONE would leave the chip hidden when
        // the holder is reused for an animal that has a name.
        if (!StringUtils.isEmpty(animal.getName())) {
            chipName.setText(animal.getName());
            chipName.setVisibility(View.VISIBLE);
        } else
            chipName.setVisibility(View.GONE);

        if (!StringUtils.isEmpty(animal.getTechnicalNumber())) {
            tvTechnicalNumber.setText(animal.getTechnicalNumber());
            tvTechnicalNumber.setVisibility(View.VISIBLE);
        } else
            tvTechnicalNumber.setVisibility(View.GONE);
    }
}
