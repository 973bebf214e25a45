/*
 * Represents one list row. It inflates the row layout and shows a checkbox that mirrors the
 * option's selection, plus the article name and type name. A fixed placeholder text replaces
 * either name when its emptiness check fails.
 */
package app.major.studio.staff.screen.animals.displacements.select_positions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.major.studio.models.DisplacementOptionModel;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class DisplacementSelectOptionsViewHolder extends BaseViewHolder {

    @BindView(R.id.checkbox) CheckBox checkbox;
    @BindView(R.id.tvPositionName) TextView tvPositionName;
    @BindView(R.id.tvPositionSubName) TextView tvPositionSubName;

    /**
     * Private, so rows are built only through create with the fixed row layout.
     */
    private DisplacementSelectOptionsViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static DisplacementSelectOptionsViewHolder create(ViewGroup parent) {
        View view = generateView(parent, R.layout.item_displacement_select_positions);
        return new DisplacementSelectOptionsViewHolder(view);
    }

    public void bind(DisplacementOptionModel option) {
        // The checkbox only mirrors the model, because the adapter handles taps on the whole row
        // and this class never writes back to the model.
        checkbox.setChecked(option.getSelect());
        // The name is read twice from the option, once for the check and once for display, and
        // both names use the same placeholder.
        tvPositionName.setText(StringUtils.isNotEmpty(option.getOption().getArticleOidName()) ? option.getOption().getArticleOidName() : "Название отсутствует");
        tvPositionSubName.setText(StringUtils.isNotEmpty(option.getOption().getTypeOidName()) ? option.getOption().getTypeOidName() : "Название отсутствует");
    }

}
