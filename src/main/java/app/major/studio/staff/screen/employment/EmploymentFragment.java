/*
 * Shows the user's current employment status and a list of other employments to switch to. Once
 * the view exists, it sets up the adapter and starts two independent LiveData requests. The
 * current-employment answer fills the status block and tells the adapter which OID to hide; the
 * list answer fills the adapter. Tapping a row posts the new current employment and reloads both
 * once that answer arrives. Observers are tied to the view lifecycle, and the loader is hidden
 * only by the list callback.
 */
package app.major.studio.staff.screen.employment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.ApiMain;
import app.major.studio.models.Employment;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.push.OngoingNotificationManager;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class EmploymentFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener,
        EmploymentAdapter.OnEmploymentClickListener {

    /**
     * These are the fallback icon color and glyph for when the current employment supplies none.
     * The color must be a string that Color.parseColor accepts.
     */
    private static final String ICONCOLOR = "#1082D2";
    private static final String ICONUNICODE = "\uf00c";
    public static final String PATH = "employment";

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivIconCurrent)
    TextView ivIconCurrent;

    @BindView(R.id.tvStatus)
    TextView tvStatus;

    @BindView(R.id.tvGroupName)
    TextView tvGroupName;

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    @BindView(R.id.rvEmployment)
    RecyclerView rvEmployment;

    @BindView(R.id.tvNoEmployment)
    TextView tvNoEmployment;

    @BindView(R.id.clCurrentStatus)
    ConstraintLayout clCurrentStatus;

    private EmploymentAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_employment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        load();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter stops the destroyed RecyclerView from staying referenced through
        // it, because the adapter lives on in the fragment field and is reused when the view is
        // recreated.
        rvEmployment.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {
        // The adapter is created once per fragment instance. Stable ids are set before it is
        // attached because RecyclerView throws if this flag changes while observers are
        // registered.
        if (adapter == null) {
            adapter = new EmploymentAdapter(this);
            adapter.setHasStableIds(true);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvEmployment.setLayoutManager(layoutManager);
        rvEmployment.setHasFixedSize(true);
        rvEmployment.setAdapter(adapter);
    }

    private void load() {
        // The two requests are independent, so their answers may arrive in either order. The
        // adapter copes because both of its setters rebuild the filtered list.
        loadCurrentEmployment();
        loadEmployments();
    }

    private void loadCurrentEmployment() {
        showLoading();
        ApiMain.getInstance().getCurrentEmployment(this).observe(getViewLifecycleOwner(), this::showCurrentEmployment);
    }

    private void loadEmployments() {
        showLoading();
        ApiMain.getInstance().getEmployments(this).observe(getViewLifecycleOwner(), this::showEmployment);
    }

    private void updateCurrentEmployment(long employmentId){
        showLoading();
        // The returned employment is ignored. Both status and list are fetched again, so the
        // chosen row leaves the list and the previous current one comes back.
        ApiMain.getInstance().setCurrentEmployment(employmentId, this).observe(getViewLifecycleOwner(), employment -> {
            load();
        });
    }

    private void showCurrentEmployment(Employment employment) {

        // When the setting is on, the ongoing notification is updated with every result, null
        // included.
        if(UserRepository.getSettingsEmploymentNotification()) {
            OngoingNotificationManager.getInstance().onEnableEmploymentNotification(getContext(), employment);
        }

        // The defaults are applied first, so a null employment still shows the fallback glyph and
        // color.
        String defICONCOLOR = ICONCOLOR;
        String defICONUNICODE = ICONUNICODE;

        Typeface fa = Typeface.createFromAsset(getContext().getAssets(), "fonts/fa-solid-900.ttf");

        ivIconCurrent.setTypeface(fa);
        ivIconCurrent.setText(defICONUNICODE);
        ivIconCurrent.setTextColor(ColorStateList.valueOf(Color.parseColor(defICONCOLOR)));

        if(employment != null) {

            // A null OID clears the exclusion, and the adapter then shows every row.
            if(employment.getOID() != null){
                adapter.setCurrentEmploymentOid(employment.getOID());
            }else{
                adapter.setCurrentEmploymentOid(null);
            }

            // These locals shadow the constants, and the employment's own glyph and color win when
            // present. An unparseable color makes Color.parseColor throw IllegalArgumentException.
            String ICONUNICODE = employment.getIconUniCode() != null ? employment.getIconUniCode() : defICONUNICODE;
            String ICONCOLOR = employment.getIconColor() !=null ?  employment.getIconColor() : defICONCOLOR;

            ivIconCurrent.setText(ICONUNICODE);
            ivIconCurrent.setTextColor(ColorStateList.valueOf(Color.parseColor(ICONCOLOR)));

            if(employment.getCaption() != null) {
                tvStatus.setText(employment.getCaption());
            }else {
                tvStatus.setText("-");
            }

            // Without a date, the subtitle keeps its previous text and visibility.
            if(employment.getDateTime() != null)
            {
                try {
                    long diff = getMinutes(employment.getDateTime());
                    tvGroupName.setText(String.format(Locale.getDefault(), "%d %s", diff, StringUtils.formatMinutesString(diff)));
                    tvGroupName.setVisibility(View.VISIBLE);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void showEmployment(List<Employment> list) {
        // Answers that arrive while the fragment is not visible are dropped, and the loader then
        // stays visible.
        if(!isVisible()) return;

        // On an empty list, the list is hidden and the status block keeps its previous visibility.
        if(list == null || list.isEmpty()){
            rvEmployment.setVisibility(View.GONE);
            tvNoEmployment.setVisibility(View.VISIBLE);
            hideLoading();
            return;
        }

        // The status block is revealed only after a non-empty list arrives.
        clCurrentStatus.setVisibility(View.VISIBLE);
        adapter.setEmployments(list);
        tvNoEmployment.setVisibility(View.GONE);
        rvEmployment.setVisibility(View.VISIBLE);
        hideLoading();
    }

    /**
     * Returns whole minutes from the given time to now, truncated toward zero, using the default
     * time zone. For example, a time 90 seconds old gives 1, and a future time gives a negative
     * count.
     */
    private static long getMinutes(String dateValue) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date oldDate = format.parse(dateValue);

        Calendar calendar = Calendar.getInstance();
        Date currentDate = calendar.getTime();
        long diff = currentDate.getTime() - oldDate.getTime();

        return TimeUnit.MILLISECONDS.toMinutes(diff);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when there is no nav controller, which leaves back handling to the caller.
        if (navController != null) {
            return navController.navigateUp();
        } else {
            return false;
        }
    }

    @Override
    public void onEmploymentClick(Employment employment) {
        // The OID is unboxed into a long here, so it must not be null.
        updateCurrentEmployment(employment.getOID());
    }

    @Override
    public void onRefresh() {
        // A swipe refresh re-runs both requests.
        load();
    }

    @Override
    public void showLoading() {
        // After unbind, pbLoader is null, so late LiveData callbacks return here instead of
        // throwing.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }
}
