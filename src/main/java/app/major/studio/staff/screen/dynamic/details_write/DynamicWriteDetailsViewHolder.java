/*
 * Shows one dynamic form field in a list row: bind reads a DynamicFields record and sets the
 * title, hint, current value, keyboard input type, an optional icon and, for list-type fields, a
 * spinner of choices. Missing strings and flags are replaced with defaults before anything is
 * drawn. Rows are reused, so every branch sets the visibility of the spinner, title and text input
 * explicitly, and a row does not keep the look of the field it showed before.
 */
package app.major.studio.staff.screen.dynamic.details_write;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.models.DynamicFields;
import app.major.studio.models.DynamicFieldsItem;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.NothingSelectedSpinnerAdapter;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

public class DynamicWriteDetailsViewHolder extends BaseViewHolder {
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

  public DynamicWriteDetailsViewHolder(View itemView) {
    super(itemView);
  }

  public static DynamicWriteDetailsViewHolder create(ViewGroup parent) {
    // Builds a holder around a new item_dynamic_fields row inflated for the given parent.
    return new DynamicWriteDetailsViewHolder(generateView(parent, R.layout.item_dynamic_fields));
  }

  public void bind(DynamicFields fields) {
    // A null title shows as "-", a null hint or value as empty text, and each null type flag
    // counts as false.
    String title = fields.getFldTitle() != null ? fields.getFldTitle() : "-";
    String hint = fields.getFldHint() != null ? fields.getFldHint() : "";
    String text = fields.getFldValue() != null ? fields.getFldValue() : "";
    Boolean typeText = fields.getTypeText() != null ? fields.getTypeText() : false;
    Boolean typeNumber = fields.getTypeNumber() != null ? fields.getTypeNumber() : false;
    Boolean typePhone = fields.getTypePhone() != null ? fields.getTypePhone() : false;
    Boolean typeDate = fields.getTypeDate() != null ? fields.getTypeDate() : false;
    Boolean typeMultiLine = fields.getTypeMultiLine() != null ? fields.getTypeMultiLine() : false;
    // The icon color defaults to the primary color; a supplied string goes through
    // Color.parseColor, which throws IllegalArgumentException for text it cannot parse.
    int iconColor = getHolderContext().getResources().getColor(R.color.colorPrimary);
    if (fields.getIconColor() != null) {
      iconColor = Color.parseColor(fields.getIconColor());
    }

    tvTitle.setText(title);
    etText.setHint(hint);
    etText.setText(text);
    // Flags are checked in a fixed order and the first true one wins: a field with both typeNumber
    // and typePhone set gets a number keyboard, and a field with no flag set gets plain text.
    if (typeText) {
      etText.setInputType(InputType.TYPE_CLASS_TEXT);
    } else if (typeNumber) {
      etText.setInputType(InputType.TYPE_CLASS_NUMBER);
    } else if (typePhone) {
      etText.setInputType(InputType.TYPE_CLASS_PHONE);
    } else if (typeDate) {
      etText.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
    } else if (typeMultiLine) {
      etText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE);
      etText.setSingleLine(false);
    } else {
      etText.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    // The icon is a glyph drawn in the bundled font asset, so getIconUniCode holds the character
    // to show rather than an image.
    Typeface font = Typeface.createFromAsset(getHolderContext().getAssets(), "fonts/fa-solid-900.ttf");
    tvIcon.setTypeface(font);
    if (fields.getIconUniCode() != null) {
      tvIcon.setText(fields.getIconUniCode());
      tvIcon.setVisibility(View.VISIBLE);

      // Tapping the icon only shows a long toast; it does not change the field.
      tvIcon.setOnClickListener(v -> Toast.makeText(getHolderContext(), "В разработке", Toast.LENGTH_LONG).show());

    } else {
      tvIcon.setVisibility(View.GONE);
    }
    // The color is applied even when the icon is hidden.
    tvIcon.setTextColor(iconColor);

    // List mode swaps the title and text input for the spinner only when the item list is
    // non-empty. A null or empty list shows the title and text input instead.
    if (fields.getTypeList()) {
      if (fields.getItemsList() != null && !fields.getItemsList().isEmpty()) {
        float scale = getHolderContext().getResources().getDisplayMetrics().density;
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Converts a 10dp top margin to pixels, rounding to nearest: at density 2.0, 10 * 2 + 0.5
        // = 20.5 truncates to 20 px; at 1.5 it gives 15.5, so 15 px. These new params replace the
        // row's own with full width and wrapped height.
        params.setMargins(0, (int) (10 * scale + 0.5f), 0, 0);
        clItem.setLayoutParams(params);
        // ArrayAdapter shows each DynamicFieldsItem through its toString in the spinner_item
        // layout.
        ArrayAdapter<DynamicFieldsItem> adapter = new ArrayAdapter<>(getHolderContext(), R.layout.spinner_item, fields.getItemsList());
        spinnerItem.setAdapter(
            new NothingSelectedSpinnerAdapter(
                adapter,
                R.layout.spinner_row_nothing_selected,
                R.layout.spinner_row_nothing_selected_dropdown,
                getHolderContext()
            )
        );
        spinnerItem.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        tilText.setVisibility(View.GONE);
      } else {
        spinnerItem.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tilText.setVisibility(View.VISIBLE);
      }
    } else {
      spinnerItem.setVisibility(View.GONE);
      tvTitle.setVisibility(View.VISIBLE);
      tilText.setVisibility(View.VISIBLE);
    }
  }
}
