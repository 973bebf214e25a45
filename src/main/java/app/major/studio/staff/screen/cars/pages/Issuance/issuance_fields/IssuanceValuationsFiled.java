/*
 * Shows one valuation entry of an issuance response as a row: car brand and model, payment sum,
 * purchase type and a status badge. A second constructor builds a placeholder row flagged empty.
 * For that row initializeViews fills nothing and leaves the layout's default visibility. Sum
 * parsing accepts spaces and a comma decimal separator, and malformed text is logged to
 * Crashlytics instead of being thrown.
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

public class IssuanceValuationsFiled extends BaseFieldView {

    private IssuanceResponse.Valuations valuations;
    /**
     * True only through the placeholder constructor; in that case valuations stays null.
     */
    private boolean isEmpty = false;

    @BindView(R.id.tvBrand)
    TextView tvBrand;

    @BindView(R.id.tvAgree)
    TextView tvAgree;

    @BindView(R.id.tvSum)
    TextView tvSum;

    @BindView(R.id.tvType)
    TextView tvType;

    public IssuanceValuationsFiled(Context context, IssuanceResponse.Valuations valuations) {
        super(context);
        this.valuations = valuations;
    }

    public IssuanceValuationsFiled(Context context, boolean isEmpty) {
        super(context);
        this.isEmpty = isEmpty;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_issuance_valuation;
    }

    @Override
    public void initializeViews() {
        if (isEmpty || valuations == null) {
            return;
        }
        tvBrand.setVisibility(View.VISIBLE);
        tvAgree.setVisibility(View.VISIBLE);
        tvType.setVisibility(View.VISIBLE);
        tvSum.setVisibility(View.VISIBLE);
        // Brand and model must both be present; if either is missing, a dash is shown.
        if (!StringUtils.isEmpty(valuations.getBrandName()) && !StringUtils.isEmpty(valuations.getModelName())) {
            tvBrand.setText(valuations.getBrandName() + " " + valuations.getModelName());
        } else {
            tvBrand.setText("-");
        }
        try {
            String toPaymentR = valuations.getToPaymentR();
            // Strips all whitespace and turns a comma into a dot, so "1 250 000,50" becomes
            // "1250000.50" and parses as 1250000.5.
            double sum = Double.parseDouble(toPaymentR
                .replaceAll("\\s+", "")
                .replace(",", "."));
            tvSum.setText(StringUtils.getCurrency(sum));
        } catch (NumberFormatException | NullPointerException e) {
            tvSum.setText("-");
            if (e instanceof NumberFormatException) {
                FirebaseCrashlytics.getInstance().log(String.format(Locale.getDefault(),
                    "ToPaymentR parsing error.\nToPaymentR: %s",
                    valuations.getToPaymentR()));
            }
        }

        // A blank buy type leaves the type view with its layout text.
        if (!StringUtils.isEmpty(valuations.getBuyType())) {
            tvType.setText(valuations.getBuyType());
        }
        if (!StringUtils.isEmpty(valuations.getStatusCode())) {
            // Status CAR gets the first label on a green rounded background. Any other non-blank
            // code gets the second label on a blue background. A blank code leaves the badge as
            // laid out.
            if (valuations.getStatusCode().equals("CAR")) {
                tvAgree.setText("Принят");
                tvAgree.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_green_rounded));
            } else {
                tvAgree.setText("В работе");
                tvAgree.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_blue_around));
            }
        }
    }
}
