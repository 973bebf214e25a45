/*
 * Shows one payment as a row of note text and amount. The amount text is normalised and parsed
 * into a number for display, and its colour is picked by the typeColor passed in. Tapping the note
 * toggles it between one ellipsised line and up to 40 lines.
 */
package app.major.studio.staff.screen.cars.pages.Issuance.issuance_fields;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.major.studio.api.response.IssuanceResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFieldView;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Locale;

public class IssuancePaymentsField extends BaseFieldView {

  /**
   * Values accepted for typeColor; any other value leaves tvCost's colour as it is.
   */
  public static final int RED_COLOR = 0;
  public static final int GREEN_COLOR = 1;
  private int typeColor;

  private IssuanceResponse.Payments payment;
  /**
   * Tracks whether the note is expanded. It starts false, so the first tap expands the note.
   */
  private boolean isOpen = false;

  @BindView(R.id.tvText)
  TextView tvText;
  @BindView(R.id.tvCost)
  TextView tvCost;

  public IssuancePaymentsField(Context context,
                               IssuanceResponse.Payments payment,
                               int typeColor) {
    super(context);
    this.payment = payment;
    this.typeColor = typeColor;
  }

  @Override
  public void initializeViews() {

    tvText.setVisibility(View.GONE);
    tvCost.setVisibility(View.GONE);

    tvText.setVisibility(View.VISIBLE);
    tvCost.setVisibility(View.VISIBLE);

    if (!StringUtils.isEmpty(payment.getNotes())) {
      tvText.setText(payment.getNotes());
    } else {
      tvText.setText("-");
    }



    // Collapsed means one line ending in an ellipsis. Expanded allows 40 lines with no ellipsis,
    // so longer notes are still cut.
    tvText.setOnClickListener(view -> {
      if (isOpen) {
        tvText.setMaxLines(1);
        tvText.setEllipsize(TextUtils.TruncateAt.END);
        isOpen = false;
      } else {
        tvText.setMaxLines(40);
        tvText.setEllipsize(null);
        isOpen = true;
      }
    });


    try {
      // All whitespace is removed and a comma becomes the decimal point. "-12 345,67" becomes
      // "-12345.67" and parses to -12345.67, while "1,234,56" becomes "1.234.56" and throws
      // NumberFormatException.
      double delta = Double.parseDouble(payment.getDeltaR().replaceAll("\\s+", "").replace(",", "."));
      tvCost.setText(StringUtils.getCurrency(delta));
    } catch (
        final NumberFormatException | NullPointerException e) {
      if (e instanceof NumberFormatException) {
        FirebaseCrashlytics.getInstance()
            .log(
                String.format(
                    Locale.getDefault(),
                    "DeltaR parsing error.\nDeltaR: %s",
                    payment.getDeltaR()));
      }
    }



    if (typeColor == RED_COLOR) {
      tvCost.setTextColor(ContextCompat.getColor(context, R.color.red));
    } else if (typeColor == GREEN_COLOR) {
      tvCost.setTextColor(ContextCompat.getColor(context, R.color.green));
    }



  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_issuance_payment;
  }
}
