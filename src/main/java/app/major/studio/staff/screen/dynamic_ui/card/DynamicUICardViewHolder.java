/*
 * Fills one card row of a dynamically described form from a DynamicUIItem. bind takes the caption
 * and hint from the item's ext entries and the shown value and type from the item, using defaults
 * when they are absent, then writes them into the title and text field. A DataList type makes the
 * field non-typing but selectable and shows a glyph from an asset font. Any other type makes it an
 * editable text field with no icon. On every bind the spinner is hidden and the title and text
 * layout are shown.
 */
package app.major.studio.staff.screen.dynamic_ui.card;

import android.graphics.Typeface;
import android.text.InputType;
import android.text.method.ArrowKeyMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.models.DynamicUIExt;
import app.major.studio.models.DynamicUIItem;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public class DynamicUICardViewHolder extends BaseViewHolder {

    @BindView(R.id.clItem)
    ConstraintLayout clItem;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etText)
    EditText etText;
    @BindView(R.id.tvIcon)
    TextView tvIcon;
    @BindView(R.id.tilText)
    TextInputLayout tilText;
    @BindView(R.id.spinnerItem)
    Spinner spinnerItem;

    public DynamicUICardViewHolder(View itemView) {
        super(itemView);
    }

    public static DynamicUICardViewHolder create(ViewGroup parent) {
        return new DynamicUICardViewHolder(generateView(parent, R.layout.item_dynamic_ui_card));
    }

    public void bind(DynamicUIItem dynamicUIItems) {

        Boolean pos = false; // Позиция
        Boolean manager = false; // Руководитель
        Boolean admin = false; // Администратор сайта
        Boolean staff = false; // Сотрудник

        // Read from the colorPrimary resource; it is used only to tint the DataList icon.
        int colorAccent = getHolderContext().getResources().getColor(R.color.colorPrimary);

        // An empty default means a missing value view clears any earlier text instead of leaving
        // it in place.
        String value = ""; // Значение

        String code = "-"; // Код
        String hint = ""; // Подсказка

        List<DynamicUIExt> exts = dynamicUIItems.getExt();

        // Both null and an empty list skip the scan, so the title stays "-" and the hint stays
        // empty.
        if (exts != null && !dynamicUIItems.getExt().isEmpty()) {
            for (DynamicUIExt item : dynamicUIItems.getExt()) {
                // Each ext needs a non-null param code, because a switch on a null String throws
                // NullPointerException. Later entries overwrite earlier ones: Caption "A" followed
                // by Caption "B" gives the title "B". Other codes are ignored.
                switch (item.getParamCode()) {
                    case "Caption":
                        code = item.getContent();
                        break;
                    case "Hint":
                        hint = item.getContent();
                        break;
                }
            }

        }

        if (dynamicUIItems.getValueView() != null)
            value = dynamicUIItems.getValueView();

        String type = "text";

        if (dynamicUIItems.getType() != null) {
            type = dynamicUIItems.getType();
        }

        tvTitle.setText(code);
        etText.setHint(hint);
        etText.setText(value);

        // A null type was turned into "text" above, so it takes the default branch.
        switch (type) {
            case "DataList":
                // TYPE_NULL stops keyboard input, while selectable text still allows the value to
                // be selected and copied.
                etText.setInputType(InputType.TYPE_NULL);
                etText.setTextIsSelectable(true);

                Typeface typefaceList = Typeface.createFromAsset(getHolderContext().getAssets(), "fonts/fa-solid-900.ttf");
                tvIcon.setTypeface(typefaceList);
                tvIcon.setText("\uf03a");
                tvIcon.setTextColor(colorAccent);
                break;

            // Restores every editing property and clears the icon, so a view bound earlier as
            // DataList does not keep its read-only setup if it is reused.
            default:
                etText.setTextIsSelectable(false);
                etText.setFocusableInTouchMode(true);
                etText.setClickable(true);
                etText.setLongClickable(true);
                etText.setMovementMethod(ArrowKeyMovementMethod.getInstance());
                etText.setInputType(InputType.TYPE_CLASS_TEXT);
                tvIcon.setText("");
        }

        spinnerItem.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tilText.setVisibility(View.VISIBLE);
    }
}
