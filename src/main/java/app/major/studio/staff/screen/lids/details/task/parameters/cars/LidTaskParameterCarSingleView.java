/*
 * Shows one car parameter of a lid task as a display-only card. initializeViews parses the
 * parameter's JSON value into a car detail and fills the bound widgets: title, VIN, reason, year,
 * reported state and analog count. Widgets whose data is absent are hidden, and the whole view is
 * hidden when there is no car detail. Tapping the card opens an info dialog when the detail
 * carries info. The value getters return null, and the binding class must fill the widget fields
 * before initializeViews uses them.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.cars;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterView;
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.gson.Gson;

public class LidTaskParameterCarSingleView extends LidTaskParameterView {

    /**
     * Root card of the layout; it receives the info click listener and has its focusability
     * switched in setEnabled.
     */
    @BindView(R.id.clContent)
    ConstraintLayout clContent;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvVin)
    TextView tvVin;

    @BindView(R.id.ivYear)
    ImageView ivYear;

    @BindView(R.id.tvYear)
    TextView tvYear;

    @BindView(R.id.ivRaported)
    ImageView ivRaported;

    @BindView(R.id.tvRaported)
    TextView tvRaported;

    @BindView(R.id.ivCarCount)
    ImageView ivCarCount;

    @BindView(R.id.tvCarCount)
    TextView tvCarCount;

    @BindView(R.id.tvInfo)
    TextView tvInfo;

    @BindView(R.id.tvInfoQuestion)
    TextView tvInfoQuestion;

    public LidTaskParameterCarSingleView(Context context, FragmentManager fragmentManager, LidTaskParameter parameter, LidDetailsClickListener clickListener, boolean enabledByDefault) {
        super(context, fragmentManager, parameter, clickListener, enabledByDefault);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lid_task_parameter_car_single;
    }

    @Override
    public void initializeViews() {
        // Reads the parameter's valueView JSON as a CarDetailParameter and unwraps its car detail,
        // building a new Gson on each call.
        LidTaskParameter.CarDetail carDetail = new Gson().fromJson(parameter.getValueView(), LidTaskParameter.CarDetailParameter.class).getCarDetail();

        // With no car detail the whole parameter view is hidden and none of the child widgets are
        // touched.
        if (carDetail == null) {
            setVisibility(GONE);
        } else {
            // Adds 12 dp of bottom spacing and lets children draw into that padding instead of
            // being clipped at it.
            setPadding(0, 0, 0, DensityUtils.dpToPx(12));
            setClipToPadding(false);

            // The title is set only for a non-empty name; otherwise the layout's own text stays.
            // Shown strings are trimmed first.
            if (!StringUtils.isEmpty(carDetail.getName())) {
                tvTitle.setText(carDetail.getName().trim());
            }

            if (!StringUtils.isEmpty(carDetail.getVin())) {
                tvVin.setText(carDetail.getVin().trim());
                tvVin.setVisibility(VISIBLE);
            } else {
                tvVin.setVisibility(GONE);
            }

            // The reason line needs both a details object and a non-empty reason, and is hidden
            // otherwise.
            if (carDetail.getDetails() != null && !StringUtils.isEmpty(carDetail.getDetails().getReason())) {
                tvInfo.setText(carDetail.getDetails().getReason().trim());
                tvInfo.setVisibility(VISIBLE);
            } else {
                tvInfo.setVisibility(GONE);
            }

            // When details is null, the year, reported and analog rows keep the layout's default
            // visibility.
            if (carDetail.getDetails() != null) {

                LidTaskParameter.CarDetail.Details details = carDetail.getDetails();

                if (details.getYear() != null) {
                    tvYear.setText(details.getYear().toString());
                    ivYear.setVisibility(VISIBLE);
                    tvYear.setVisibility(VISIBLE);
                } else {
                    ivYear.setVisibility(GONE);
                    tvYear.setVisibility(GONE);
                }

                // A reported car is shown in red and an unreported one in green; the icon tint and
                // the text colour follow the same choice.
                if (details.getRaported() != null) {
                    tvRaported.setText(details.getRaported() ? "Отрапорт." : "Не отрапорт.");
                    ivRaported.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(details.getRaported() ? R.color.red : R.color.green)));
                    tvRaported.setTextColor(context.getResources().getColor(details.getRaported() ? R.color.red : R.color.green));
                    ivRaported.setVisibility(VISIBLE);
                    tvRaported.setVisibility(VISIBLE);
                } else {
                    ivRaported.setVisibility(GONE);
                    tvRaported.setVisibility(GONE);
                }

                // The count is shown with a matching word form, e.g. 3 gives "3 аналога". A count
                // above zero is green, while zero or below is red.
                if (details.getCountAnalogs() != null) {
                    tvCarCount.setText(String.format("%d %s", details.getCountAnalogs(), formatAnalogsString(details.getCountAnalogs())));
                    ivCarCount.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(details.getCountAnalogs() > 0 ? R.color.green : R.color.red)));
                    tvCarCount.setTextColor(context.getResources().getColor(details.getCountAnalogs() > 0 ? R.color.green : R.color.red));
                    ivCarCount.setVisibility(VISIBLE);
                    tvCarCount.setVisibility(VISIBLE);
                } else {
                    ivCarCount.setVisibility(GONE);
                    tvCarCount.setVisibility(GONE);
                }
            }

            // The card is clickable only when info exists, and the tvInfoQuestion marker follows
            // the same condition. Otherwise the listener is explicitly set to null.
            if (carDetail.getInfo() != null) {
                clContent.setOnClickListener(view -> LidTaskCarInfoDialogFragment.newInstance(carDetail.getInfo()).show(fragmentManager, null));
                tvInfoQuestion.setVisibility(View.VISIBLE);
            } else {
                clContent.setOnClickListener(null);
                tvInfoQuestion.setVisibility(View.GONE);
            }
        }
    }

    // Picks the Russian plural form of "analog" for the given count
    private static String formatAnalogsString(long analogsCount) {
        // Counts whose last two digits fall in 5..20 take "аналогов" before any last-digit test,
        // which covers the teens: 12 and 112 give "аналогов" even though they end in 2.
        if (analogsCount % 100 >= 5 && analogsCount % 100 <= 20) {
            return "аналогов";
        } else if (analogsCount == 1 || analogsCount % 10 == 1) {
            return "аналог";
        } else if (analogsCount == 2 || analogsCount == 3 || analogsCount == 4 || analogsCount % 10 == 2 || analogsCount % 10 == 3 || analogsCount % 10 == 4) {
            return "аналога";
        } else {
            return "аналогов";
        }
    }

    /**
     * Left empty; this card has no input that could show an error.
     */
    @Override
    public void showError(String error) {

    }

    @Override
    public void setEnabled(boolean enabled) {
        // The superclass always receives the new state. Enabling a non-editable view stops here,
        // so focusability is only switched on for editable views, while disabling always removes
        // it.
        super.setEnabled(enabled);
        if (enabled && !editable) {
            return;
        }
        clContent.setFocusableInTouchMode(enabled);
        clContent.setFocusable(enabled);
    }

    @Override
    public boolean isEmpty() {
        // Always false, whatever the car detail holds.
        return false;
    }

    @Override
    public LidTaskCodeValue getCodeValue(boolean onlyEditable) {
        // None of the three value getters builds a value; each returns null whatever onlyEditable
        // is.
        return null;
    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        return null;
    }

    @Override
    public DynamicFieldCodeValueView getCodeValueView(boolean onlyEditable) {
        return null;
    }
}
