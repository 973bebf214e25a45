/*
 * Row holder for one preparation in the treatment list. It shows the preparation's name, its
 * quantity with unit, and a remove icon that reports the row position through RemoveItemListener.
 * create builds it from the item_animal_added_preparation layout, and bind fills it for each item.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.treatment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.models.PreparationModel;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.base.RemoveItemListener;

import butterknife.BindView;

import java.util.Locale;

public class AnimalTreatmentPreparationViewHolder extends BaseViewHolder {

    @BindView(R.id.ivRemovePreparation)
    ImageView ivRemovePreparation;

    @BindView(R.id.tvPreparationName)
    TextView tvPreparationName;

    @BindView(R.id.tvPreparationCount)
    TextView tvPreparationCount;

    private AnimalTreatmentPreparationViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The only way to build a holder, since the constructor is private.
     */
    public static AnimalTreatmentPreparationViewHolder create(ViewGroup parent) {
        return new AnimalTreatmentPreparationViewHolder(generateView(parent, R.layout.item_animal_added_preparation));
    }

    public void bind(PreparationModel item, RemoveItemListener listener) {
        if (!item.getArticleName().isEmpty())
            tvPreparationName.setText(item.getArticleName());
        else
            tvPreparationName.setText("");

        // A null or non-positive count shows no quantity. The text is still cleared, so a reused
        // row does not show an old value.
        if (item.getArticleCount() != null && item.getArticleCount() > 0F) {
            String quantity;

            // Numeric items show three decimals and others none, and Locale.ENGLISH keeps a dot
            // separator. For example, 2.5 with unit "ML" gives "2.500 ml", and 3.0 with "PCS"
            // gives "3 pcs".
            if (item.getNumeric())
                quantity = String.format(Locale.ENGLISH, "%.3f %s", item.getArticleCount(), item.getMeasureUnitCode().toLowerCase());
            else
                quantity = String.format(Locale.ENGLISH, "%.0f %s", item.getArticleCount(), item.getMeasureUnitCode().toLowerCase());

            tvPreparationCount.setText(quantity);
        } else {
            tvPreparationCount.setText("");
        }

        if (listener != null) {
            // The position is read at click time, not bind time, so it stays correct after other
            // rows are removed. It is -1 once the holder is no longer bound, and the tap is then
            // ignored.
            ivRemovePreparation.setOnClickListener(view -> {
                if (getAdapterPosition() >= 0) {
                    listener.onItemRemove(getAdapterPosition());
                }
            });
        }
    }


}
