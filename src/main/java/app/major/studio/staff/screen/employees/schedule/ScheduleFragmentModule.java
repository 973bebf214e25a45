/*
 * Loads one employee's work schedule and shows it in a list. onViewCreated reads employeeOid,
 * initViews creates the adapter once and attaches it, and loadSchedule requests the range built by
 * getMonthStart and getMonthEnd. showMonth then fills the adapter, scrolls today to the centre and
 * switches between the list and the empty message. type selects a whole calendar month (1) or a
 * window starting today, and the two range methods share the isAllDaysInMonth flag, which
 * getMonthEnd flips.
 */
package app.major.studio.staff.screen.employees.schedule;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.models.EmployeeScheduleDay;
import app.major.studio.staff.R;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.staff.base.ModuleFragment;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.OnBackPressedListener;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ScheduleFragmentModule extends ModuleFragment {
    /**
     * All patterns produce day-month-year strings with a 1-based month; the start pattern pins the
     * day to 01.
     */
    private static final String DATE_PATTERN_END = "%02d-%02d-%d 23:59:59";
    private static final String DATE_PATTERN_START = "01-%02d-%d 00:00:00";
    private static final SimpleDateFormat currentMonthFormatter = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());

    private static final String DATE_PATTERN_DAY_START = "%02d-%02d-%d 00:00:00";

    @BindView(R.id.tvNoSchedule)
    TextView tvNoSchedule;
    @BindView(R.id.rvSchedule)
    RecyclerView rvSchedule;

    private ScheduleAdapter adapter;
    private Long employeeOid;
    private RecyclerView.SmoothScroller smoothScroller;

    private int type; // 1 - весь месяц, иначе - две недели начиная с сегодняшнего дня

    /**
     * cal holds the moment this fragment object was created and, outside type 1, supplies the day
     * and month of the window.
     */
    private Calendar cal = Calendar.getInstance();
    /**
     * Starts true; getMonthEnd flips it whenever the window runs past month end, and getMonthStart
     * reads it to choose between cal and currentCalendar.
     */
    private boolean isAllDaysInMonth = true;
    private Calendar currentCalendar;

    /**
     * Built through this constructor, type stays 0, which takes the two-week path.
     */
    public ScheduleFragmentModule() {
    }

    public ScheduleFragmentModule(NavController controller, LoadingListener loadingListener, OnApiErrorListener apiErrorListener, OnBackPressedListener onBackPressedListener, int type) {
        super(controller, loadingListener, apiErrorListener, onBackPressedListener);
        this.type = type;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //[START Получение аргумента]
        if (getArguments() == null || getArguments().isEmpty()) {
            Toast.makeText(getActivity(), "Ошибка при открытии графика работы", Toast.LENGTH_SHORT).show();
            onBackPressedListener.onBackPressed();
            return;
        }
        employeeOid = getArguments().getLong("employeeOid");
        //[END Получение аргумента]
        initViews();
        // The adapter outlives the view, so a re-created view reuses loaded rows and fetches only
        // when nothing is loaded yet.
        if (adapter == null || adapter.getItemCount() == 0) {
            loadSchedule();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the old RecyclerView be released while the adapter is kept
        // for the next view.
        rvSchedule.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {
        if (adapter == null) {
            currentCalendar = Calendar.getInstance();

            // today is captured once here, so rows are compared against the date at adapter
            // creation, not at bind time.
            adapter = new ScheduleAdapter(DateUtils.formatterFullDate.format(Calendar.getInstance().getTime()));
            adapter.setHasStableIds(true);
        }
        rvSchedule.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSchedule.setNestedScrollingEnabled(false);
        rvSchedule.setHasFixedSize(true);
        rvSchedule.setAdapter(adapter);

        // Прокрутка с выравниванием элемента по центру списка
        smoothScroller = new LinearSmoothScroller(getActivity()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd,
                                        int boxStart, int boxEnd, int snapPreference) {
                // Returns the gap between the list's centre and the item's centre: for a box
                // 0..1000 and an item at 800..900 it gives 500 - 850 = -350, moving the item up to
                // the middle.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        };
    }

    private void loadSchedule() {
        if (loadingListener != null) {
            loadingListener.showLoading();
        }
        // Java evaluates getMonthStart before getMonthEnd, so the start reads isAllDaysInMonth
        // before getMonthEnd changes it.
        ApiMain.getInstance()
                .getEmployeeSchedule(employeeOid, getMonthStart(), getMonthEnd(), onApiErrorListener)
                .observe(getViewLifecycleOwner(), response -> {
                    if (response == null) {
                        if (loadingListener != null) {
                            loadingListener.hideLoading();
                        }
                        onEmptySchedule();
                    } else {
                        showMonth(response.getDays());
                    }
                });
    }

    private void showMonth(List<EmployeeScheduleDay> month) {
        // A response that arrives while the fragment is not visible is treated like an empty
        // schedule.
        if (month == null || month.isEmpty() || !isVisible()) {
            if (loadingListener != null) {
                loadingListener.hideLoading();
            }
            onEmptySchedule();
        } else {
            rvSchedule.scrollToPosition(0);
            adapter.setMonth(month);
            for (int i = 0; i < month.size(); i++) {
                EmployeeScheduleDay day = month.get(i);
                if (!StringUtils.isEmpty(day.getTimeStart())) {
                    try {
                        Date date = DateUtils.parseFullDate(day.getTimeStart());
                        // Only the first day whose formatted start matches the current date is
                        // scrolled to; parse failures are logged to Crashlytics and the search
                        // goes on.
                        if (DateUtils.formatterFullDate.format(date).equals(DateUtils.formatterFullDate.format(Calendar.getInstance().getTime()))) {
                            onTodayFound(i);
                            break;
                        }
                    } catch (ParseException ex) {
                        String message = String.format(Locale.getDefault(), "ScheduleViewHolder Parse Exception \n Date: %s", day.getTimeStart());
                        FirebaseCrashlytics.getInstance().log(message);
                        FirebaseCrashlytics.getInstance().recordException(ex);
                    }
                }
            }

            if (loadingListener != null) {
                loadingListener.hideLoading();
            }
            onNonEmptySchedule();
        }
    }

    private void onEmptySchedule() {
        rvSchedule.setVisibility(View.GONE);
        tvNoSchedule.setVisibility(View.VISIBLE);
    }

    private void onNonEmptySchedule() {
        tvNoSchedule.setVisibility(View.GONE);
        rvSchedule.setVisibility(View.VISIBLE);
    }

    private String getMonthStart() {
        if (type == 1) {
            return String.format(Locale.getDefault(), DATE_PATTERN_START, currentCalendar.get(Calendar.MONTH) + 1, currentCalendar.get(Calendar.YEAR));
        }

        // The window starts today: day and month come from cal while the flag is true, and from
        // currentCalendar after getMonthEnd has cleared it.
        if (isAllDaysInMonth) {
            return String.format(Locale.getDefault(), DATE_PATTERN_DAY_START, cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.MONTH) + 1, currentCalendar.get(Calendar.YEAR));
        } else {
            return String.format(Locale.getDefault(), DATE_PATTERN_DAY_START, currentCalendar.get(Calendar.DAY_OF_MONTH), currentCalendar.get(Calendar.MONTH) + 1, currentCalendar.get(Calendar.YEAR));
        }
    }

    private String getMonthEnd() {
        if (type == 1) {
            return String.format(Locale.getDefault(), DATE_PATTERN_END, currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), currentCalendar.get(Calendar.MONTH) + 1, currentCalendar.get(Calendar.YEAR));
        }

        // The window spans 14 days inclusive: starting on the 10th it ends on the 23rd.
        int day = cal.get(Calendar.DAY_OF_MONTH) + 13;
        int maxDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Past month end the flag decides. In a 30-day month starting on the 25th, day is 38 and
        // overflowDay is 8. With the flag true, the end is clipped to the 30th and the flag is
        // cleared. On the next call the flag is false, so it is set again and the end becomes the
        // 8th of the following month.
        if (day > maxDays) {
            int overflowDay = day - maxDays;
            if (!isAllDaysInMonth) {
                isAllDaysInMonth = true;
                // Day 1 exists in every month, so adding a month never clamps, and the year comes
                // from nextMonth, so December rolls into January of the next year.
                Calendar nextMonth = (Calendar) currentCalendar.clone();
                nextMonth.set(Calendar.DAY_OF_MONTH, 1);
                nextMonth.add(Calendar.MONTH, 1);
                return String.format(Locale.getDefault(), DATE_PATTERN_END, overflowDay, nextMonth.get(Calendar.MONTH) + 1, nextMonth.get(Calendar.YEAR));
            }
            isAllDaysInMonth = false;
            day = maxDays;
        }
        return String.format(Locale.getDefault(), DATE_PATTERN_END, day, currentCalendar.get(Calendar.MONTH) + 1, currentCalendar.get(Calendar.YEAR));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule_module;
    }

    /**
     * The module reports loading through loadingListener, so its own hooks do nothing.
     */
    @Override
    public void showLoading() {
        return;
    }

    @Override
    public void hideLoading() {
        return;
    }

    private void onTodayFound(int position) {
        // Posting runs the scroll later on the main thread instead of during showMonth; the inner
        // check covers a view cleared in between.
        if (rvSchedule == null || rvSchedule.getLayoutManager() == null) return;
        rvSchedule.post(() -> {
            if (rvSchedule == null) return;
            smoothScroller.setTargetPosition(position);
            rvSchedule.getLayoutManager().startSmoothScroll(smoothScroller);
        });
    }

}
