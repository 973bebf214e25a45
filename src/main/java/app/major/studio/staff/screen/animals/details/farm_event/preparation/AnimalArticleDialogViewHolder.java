/*
 * Fills one preparation row with its name, a formatted count and unit, and an add button that
 * reports the row's item to the adapter's listener.
 */
package app.major.studio.staff.screen.animals.details.farm_event.preparation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.major.studio.models.PreparationModel;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.util.Locale;

public class AnimalArticleDialogViewHolder extends BaseViewHolder {

    @BindView(R.id.ivNameArticle)
    TextView ivNameArticle;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.ivAddArticle)
    ImageView ivAddArticle;

    protected AnimalArticleDialogViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static AnimalArticleDialogViewHolder create(ViewGroup parent) {
        return new AnimalArticleDialogViewHolder(generateView(parent, R.layout.item_animals_article));
    }

    public void bind(PreparationModel preparationModel, AnimalArticleDialogAdapter.OnAddClickListener onAddClickListener) {
        // A "-" is shown when the name is empty.
        ivNameArticle.setText( StringUtils.isEmpty(preparationModel.getArticleName()) ? "-" : preparationModel.getArticleName());
        // The count is set only when present and not negative. Otherwise tvCount is cleared so
        // a recycled holder does not keep its last value.
        if (preparationModel.getArticleCount() != null && preparationModel.getArticleCount() >= 0) {
            String articleCount;
            if (preparationModel.getNumeric()) {
                // Locale.ENGLISH keeps the decimal point as a dot on every device. For a numeric
                // item, 2.5 with the unit "ML" shows "2.500 ml". Otherwise "%.0f" drops the
                // fraction, so 3.0 with "PCS" shows "3 pcs".
                articleCount = String.format(Locale.ENGLISH, "%.3f %s", preparationModel.getArticleCount(), preparationModel.getMeasureUnitCode().toLowerCase());
            } else {
                articleCount = String.format(Locale.ENGLISH, "%.0f %s", preparationModel.getArticleCount(), preparationModel.getMeasureUnitCode().toLowerCase());
            }
            tvCount.setText(articleCount);
        } else {
            tvCount.setText("");
        }

        // The click listener is replaced on every bind, so a recycled holder reports its current
        // item and not an earlier one.
        ivAddArticle.setOnClickListener(view -> onAddClickListener.onAddClick(preparationModel));
    }
}
