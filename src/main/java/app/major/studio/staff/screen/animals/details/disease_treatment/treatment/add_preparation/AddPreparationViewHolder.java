/*
 * Shows one row of the preparation pick list: the name with its unit, a formatted count and a
 * checkbox. The checkbox and the count text both come from the article count and are checked and
 * visible only when it is above zero, so selection has no state of its own.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.treatment.add_preparation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.major.studio.models.PreparationModel;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.util.Locale;

public class AddPreparationViewHolder extends BaseViewHolder {
    @BindView(R.id.tvPreparationName)
    TextView tvPreparationName;

    @BindView(R.id.checkbox)
    CheckBox checkbox;

    @BindView(R.id.tvPreparationCount)
    TextView tvPreparationCount;

    private AddPreparationViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    static AddPreparationViewHolder create(ViewGroup parent) {
        View inflatedView = generateView(parent, R.layout.item_animal_added_preparation_extended);

        return new AddPreparationViewHolder(inflatedView);
    }

    public void bind(final PreparationModel item) {
        if (StringUtils.isNotEmpty(item.getArticleName())) {
            // Example: name Saline with unit code ML shows as "Saline (ml.)". The unit code must
            // not be null whenever the name is set.
            String value =
                item.getArticleName() + " " + "(" + item.getMeasureUnitCode().toLowerCase() + ".)";
            tvPreparationName.setText(value);
        } else {
            tvPreparationName.setText("");
        }
        if (item.getArticleCount() != null && item.getArticleCount() > 0) {
            // Locale.ENGLISH keeps a dot as the decimal separator. A numeric item with count 1.5
            // and unit ML shows "1.500 ml"; a non-numeric one with count 4 shows "4 ml".
            String countText = item.getNumeric() ?
                String.format(Locale.ENGLISH, "%.3f %s", item.getArticleCount(),
                    item.getMeasureUnitCode().toLowerCase()) :
                String.format(Locale.ENGLISH, "%.0f %s", item.getArticleCount(),
                    item.getMeasureUnitCode().toLowerCase());
            tvPreparationCount.setText(countText);
            tvPreparationCount.setVisibility(View.VISIBLE);
        } else {
            tvPreparationCount.setVisibility(View.GONE);
        }
        checkbox.setChecked(item.getArticleCount() != null && item.getArticleCount() > 0);
    }
}
