/*
 * Shows one open document as a row: its number prefixed with "# ", its sum as currency, and a
 * ready or in-progress badge. The sum arrives as text and is parsed here. A bad value shows "-",
 * and when the text is present but cannot be parsed, it is also logged to Crashlytics.
 */
package app.major.studio.staff.screen.cars.pages.Issuance.issuance_fields;

import android.content.Context;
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

public class IssuanceOpenDocsField extends BaseFieldView {

  private IssuanceResponse.OpenDocs openDocs;

  @BindView(R.id.tvNumber)
  TextView tvNumber;
  @BindView(R.id.tvSum)
  TextView tvSum;
  @BindView(R.id.tvReady)
  TextView tvReady;

  public IssuanceOpenDocsField(Context context, IssuanceResponse.OpenDocs openDocs) {
    super(context);
    this.openDocs = openDocs;

  }

  @Override
  public void initializeViews() {

    tvNumber.setVisibility(View.VISIBLE);
    tvSum.setVisibility(View.VISIBLE);
    tvReady.setVisibility(View.VISIBLE);


    // A number "123" is shown as "# 123", and an empty one as "-".
    if (!StringUtils.isEmpty(openDocs.getDocNo())) {
      tvNumber.setText("# " + openDocs.getDocNo());
    } else {
      tvNumber.setText("-");
    }

    // Only plain spaces are stripped. " 1 250 000.50 " becomes "1250000.50" and parses to
    // 1250000.5, while a comma decimal such as "1 250,50" throws NumberFormatException.
    try {
      double sum = Double.parseDouble(openDocs.getCalcSummR().trim().replace(" ", ""));
      tvSum.setText(StringUtils.getCurrency(sum));
    } catch (
        final NumberFormatException | NullPointerException e) {
      tvSum.setText("-");
      if (e instanceof NumberFormatException) {
        FirebaseCrashlytics.getInstance()
            .log(
                String.format(
                    Locale.getDefault(),
                    "CalcSummR parsing error.\nCalcSummR: %s",
                    openDocs.getCalcSummR()));
      }
    }

    // A null ready flag leaves the badge text and background untouched. True shows the green badge
    // and false the blue one.
    if (openDocs.getReady() != null) {
      if (openDocs.getReady()) {
        tvReady.setText("Готово");
        tvReady.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_green_rounded));
      } else {
        tvReady.setText("В работе");
        tvReady.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_blue_around));
      }
    }

  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_issuance_open_doc;
  }
}
