/*
 * Draws one added preparation row: its name, an optional count with its unit, an optional animal
 * name, and a remove icon that passes the preparation to the listener. Rows are made only through
 * create, which inflates item_animal_added_preparation for the parent.
 */
package app.major.studio.staff.screen.animals.details.farm_event;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.models.PreparationModel;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.util.Locale;

/**
 * AnimalAddedPreparationsViewHolder view holder
 *
 */
public class AnimalAddedPreparationsViewHolder extends BaseViewHolder {

    @BindView(R.id.tvPreparationName)
    TextView tvPreparationName;
    @BindView(R.id.tvAnimalName)
    TextView tvAnimalName;
    @BindView(R.id.tvPreparationCount)
    TextView tvPreparationCount;
    @BindView(R.id.ivRemovePreparation)
    ImageView ivRemovePreparation;

    /**
     * Private so that create is the only way to build a holder with the right layout.
     */
    private AnimalAddedPreparationsViewHolder(View view) {
        super(view);
    }

    static AnimalAddedPreparationsViewHolder create(ViewGroup parent) {
        return new AnimalAddedPreparationsViewHolder(generateView(parent, R.layout.item_animal_added_preparation));
    }

    public void bind(PreparationModel preparation, OnEditPreparationClickListener listener) {
        // isEmpty is called on the name, so the model is expected to return a non-null one; an
        // empty name sets blank text, so a reused row shows no earlier name.
        if (!preparation.getArticleName().isEmpty()) {
            tvPreparationName.setText(preparation.getArticleName());
        } else {
            tvPreparationName.setText("");
        }

        // A null count, or one of zero or less, clears the count text.
        if (preparation.getArticleCount() != null && preparation.getArticleCount() > 0.0) {
            // Numeric articles show three decimals, others round to a whole number: a count of 2.5
            // with unit code "ML" gives "2.500 ml" or "3 ml". Locale.ENGLISH keeps a dot as the
            // decimal separator.
            String countText = preparation.getNumeric() ?
                    String.format(Locale.ENGLISH, "%.3f %s", preparation.getArticleCount(), preparation.getMeasureUnitCode().toLowerCase()) :
                    String.format(Locale.ENGLISH, "%.0f %s", preparation.getArticleCount(), preparation.getMeasureUnitCode().toLowerCase());
            tvPreparationCount.setText(countText);
        } else {
            tvPreparationCount.setText("");
        }
        // With no listener the icon keeps any handler set by an earlier bind of this reused row.
        if (listener != null) {
            ivRemovePreparation.setOnClickListener(view -> listener.onRemovePreparationClick(preparation));
        }

        // A missing animal name hides the view entirely instead of leaving a blank line.
        if (!StringUtils.isEmpty(preparation.getAnimalName())) {
            tvAnimalName.setText(preparation.getAnimalName());
            tvAnimalName.setVisibility(View.VISIBLE);
        } else {
            tvAnimalName.setVisibility(View.GONE);
        }
    }
}
