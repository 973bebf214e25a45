/*
 * Shows one displacement option as a row. The title is the article name. The description is the
 * count plus a line for each extra param that has a value. When a listener is given, the edit and
 * remove icons report the row's option and its current adapter position to it.
 */
package app.major.studio.staff.screen.animals.displacements.create_displacement;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.models.DisplacementOptionModel;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

public class DisplacementCreateViewHolder extends BaseViewHolder {
    @BindView(R.id.ivEdit)
    ImageView ivEdit;
    @BindView(R.id.ivRemove)
    ImageView ivRemove;
    @BindView(R.id.tvPositionName)
    TextView tvPositionName;
    @BindView(R.id.tvPositionDescription)
    TextView tvPositionDescription;

    /**
     * Private, so every row is built through create with the preview layout.
     */
    private DisplacementCreateViewHolder(View itemView) {
        super(itemView);
    }

    public static DisplacementCreateViewHolder create(ViewGroup parent) {
        return new DisplacementCreateViewHolder(generateView(parent, R.layout.item_displacement_preview));
    }

    public void bind(DisplacementOptionModel item, DisplacementCreateAdapter.OnEditOptionClickListener listener) {
        tvPositionName.setText(item.getOption().getArticleOidName());
        // Example: a count of 3 and one param named Weight with string value 12 give "Количество:
        // 3\nWeight : 12\n", ending in a newline.
        StringBuilder description = new StringBuilder();
        description.append("Количество: ").append(item.getCount()).append("\n");
        for (LidTaskCodeValue code : item.getExtraParams()) {
            // A param is skipped when its value is null or the text "null", or when it has no
            // string value. The text shown is getStringValue, not getValue.
            if (code.getValue() != null && !code.getValue().equals("null") && code.getStringValue() != null) {
                description.append(code.getName()).append(" : ").append(code.getStringValue()).append("\n");
            }
        }
        tvPositionDescription.setText(description.toString());

        // With a null listener no click listeners are set here, so the icons keep whatever
        // listeners they had before.
        if (listener != null) {
            ivEdit.setOnClickListener(v -> {
                // The position is read at click time rather than at bind time, so it stays correct
                // after rows above it are removed. A row being removed has none, and its taps are
                // ignored.
                if (getAdapterPosition() >= 0) {
                    listener.onOptionEditClick(item, getAdapterPosition());
                }
            });

            ivRemove.setOnClickListener(v -> {
                if (getAdapterPosition() >= 0) {
                    listener.onOptionDeleteClick(item, getAdapterPosition());
                }
            });
        }
    }
}
