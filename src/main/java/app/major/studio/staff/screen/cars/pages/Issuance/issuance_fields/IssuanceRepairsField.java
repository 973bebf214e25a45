/*
 * Shows one repair entry of an issuance response as a row. The constructor stores the repair
 * record, getLayoutId names the row layout, and initializeViews copies the damage text and a
 * day-and-month date into the two bound text views. Both views must already be bound when
 * initializeViews runs, because it uses them without checks.
 */
package app.major.studio.staff.screen.cars.pages.Issuance.issuance_fields;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.major.studio.api.response.IssuanceResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFieldView;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.text.ParseException;
import java.util.Date;

public class IssuanceRepairsField extends BaseFieldView {

    /**
     * Set once by the constructor and read by initializeViews, which expects it to be non-null.
     */
    private IssuanceResponse.Repairs repairs;

    @BindView(R.id.tvRepair)
    TextView tvRepair;

    @BindView(R.id.tvDate)
    TextView tvDate;

    public IssuanceRepairsField(Context context, IssuanceResponse.Repairs repairs) {
        super(context);
        this.repairs = repairs;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_issuance_repair;
    }

    @Override
    public void initializeViews() {
        tvRepair.setVisibility(View.VISIBLE);
        tvDate.setVisibility(View.VISIBLE);
        // Blank damage text shows a dash. Otherwise surrounding whitespace is trimmed before
        // display.
        if (!StringUtils.isEmpty(repairs.getOptsDamage())) {
            tvRepair.setText(repairs.getOptsDamage().trim());
        } else {
            tvRepair.setText("-");
        }
        if (!StringUtils.isEmpty(repairs.getToDate())) {
            // Unparsable date text clears the date view. A null parse result sets no text at all,
            // so the view keeps whatever the layout gave it.
            try {
                Date dateRepairs = DateUtils.parseFullDate(repairs.getToDate());
                if (dateRepairs != null) {
                    tvDate.setText(DateUtils.formatToDayMonth(dateRepairs));
                }
            } catch (ParseException e) {
                tvDate.setText("");
            }
        } else {
            tvDate.setText("");
        }
    }
}
