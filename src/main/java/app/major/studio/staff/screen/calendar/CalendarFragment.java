/*
 * Runs the staff calendar screen: one child container switches between a day pager and a month
 * grid, while an activity-scoped CalendarViewModel holds the clicked and current dates. Every view
 * creation builds any missing child, reapplies the current mode by force and loads contacts for
 * the whole year of the current date. Child callbacks page months, pick days or open contacts;
 * they change view model dates, reload or switch mode, and any move to another screen goes through
 * navigate. Back undoes a month-to-day switch before navigating up.
 */
package app.major.studio.staff.screen.calendar;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;

import app.major.studio.models.CalendarContact;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.calendar.month.CalendarMonthFragment;
import app.major.studio.staff.screen.calendar.today.CalendarTodayViewPagerFragment;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment;
import app.major.studio.utils.DateUtils;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class CalendarFragment extends RecentTabsFragment
        implements CalendarListener, CalendarTodayViewPagerFragment.OnDateSelectedListener {
    public static final String PATH = "contact/dict";

    /**
     * Both mode fields start here, so a freshly created screen has no month-to-day history and the
     * first back press navigates up instead of opening the month grid.
     */
    private static final int DEFAULT_MODE = CalendarMode.MODE_TODAY;

    /**
     * Each pattern formats the year and appends fixed month and day digits, so loadTasks always
     * spans a whole calendar year; %02d only pads years below 10, e.g. year 5 gives 050101 and
     * 051231.
     */
    private static final String DATE_PATTERN_START = "%02d0101";
    private static final String DATE_PATTERN_END = "%02d1231";

    /**
     * Taken from the activity's ViewModelProvider, so the instance and the dates it holds outlive
     * this fragment's view and are shared with anything else using the same activity scope.
     */
    private CalendarViewModel calendarViewModel;
    /**
     * Created lazily by init and cleared in onDestroyView, so each new view builds and wires fresh
     * child instances.
     */
    private CalendarTodayViewPagerFragment fragmentToday;
    private CalendarMonthFragment fragmentMonth;

    /**
     * When true, the next onViewCreated passes false as forceUpdate instead of true. It holds for a
     * single view creation only.
     */
    private boolean skipForceUpdateOnStart;

    /**
     * previousMode is the mode active before the last effective setMode call; onBackPressed reads
     * the pair to undo a month-to-day switch.
     */
    private int previousMode = DEFAULT_MODE;
    private int currentMode = DEFAULT_MODE;

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvBtnToday)
    TextView tvBtnToday;
    @BindView(R.id.tvBtnDay)
    TextView tvBtnDay;
    @BindView(R.id.tvBtnMonth)
    TextView tvBtnMonth;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calendar;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init must run before setMode, which uses the view model and the child fragments it
        // creates; forcing setMode gives the new view its child and button styling even though
        // currentMode did not change.
        init();
        setMode(currentMode, true);
        loadTasks(!skipForceUpdateOnStart);
        skipForceUpdateOnStart = false;
    }

    private void init() {
        if (calendarViewModel == null) {
            calendarViewModel = new ViewModelProvider(getActivity()).get(CalendarViewModel.class);
        }

        // The day pager opens on the view model's clicked date and reports both calendar events
        // and date changes back to this fragment.
        if (this.fragmentToday == null) {
            this.fragmentToday = CalendarTodayViewPagerFragment.newInstance();
            this.fragmentToday.setDate(calendarViewModel.getClickedDate().getTime());
            this.fragmentToday.setCalendarListener(this);
            this.fragmentToday.setOnDateSelectedListener(this);
        }

        if (this.fragmentMonth == null) {
            this.fragmentMonth = CalendarMonthFragment.newInstance();
            this.fragmentMonth.setCalendarListener(this);
        }
    }

    @OnClick(R.id.tvBtnToday)
    void onTodayButtonClick() {
        setMode(CalendarMode.MODE_TODAY);
    }

    @OnClick(R.id.tvBtnMonth)
    void onMonthButtonClick() {
        setMode(CalendarMode.MODE_MONTH);
    }

    private void setMode(int mode) {
        setMode(mode, false);
    }

    // Mode 0 shows the day pager, mode 2 the month grid; other modes only update the mode fields.
    private void setMode(int mode, boolean force) {
        // Re-tapping the active mode's button does nothing unless forced; otherwise previousMode
        // takes the old value before currentMode changes.
        if (!force && currentMode == mode) return;
        previousMode = currentMode;
        currentMode = mode;

        switch (mode) {
            case CalendarMode.MODE_MONTH:
                // The tag lookup skips the transaction when the month grid is already attached;
                // replace swaps out whichever child holds flContainer.
                if (getChildFragmentManager().findFragmentByTag(String.valueOf(CalendarMode.MODE_MONTH)) == null) {
                    getChildFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim)
                            .replace(R.id.flContainer, fragmentMonth, String.valueOf(CalendarMode.MODE_MONTH))
                            .commit();
                }
                tvBtnToday.setBackgroundResource(R.drawable.bg_light_gray_slightly_rounded_clickable);
                tvBtnToday.setTextColor(getResources().getColor(R.color.grayText));
                tvBtnDay.setBackgroundResource(R.drawable.bg_light_gray_slightly_rounded_clickable);
                tvBtnDay.setTextColor(getResources().getColor(R.color.grayText));
                tvBtnMonth.setBackgroundResource(R.drawable.bg_blue_slightly_rounded_clickable);
                tvBtnMonth.setTextColor(Color.WHITE);
                break;
            case CalendarMode.MODE_TODAY:
                // The day pager is only attached while this fragment is visible, and its date is
                // refreshed first so it opens on the clicked day; the buttons are restyled either
                // way.
                if (getChildFragmentManager().findFragmentByTag(String.valueOf(CalendarMode.MODE_TODAY)) == null
                        && isVisible()) {
                    fragmentToday.setDate(calendarViewModel.getClickedDate().getTime());
                    getChildFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim)
                            .replace(R.id.flContainer, fragmentToday, String.valueOf(CalendarMode.MODE_TODAY))
                            .commit();
                }
                tvBtnToday.setBackgroundResource(R.drawable.bg_blue_slightly_rounded_clickable);
                tvBtnToday.setTextColor(Color.WHITE);
                tvBtnDay.setBackgroundResource(R.drawable.bg_light_gray_slightly_rounded_clickable);
                tvBtnDay.setTextColor(getResources().getColor(R.color.grayText));
                tvBtnMonth.setBackgroundResource(R.drawable.bg_light_gray_slightly_rounded_clickable);
                tvBtnMonth.setTextColor(getResources().getColor(R.color.grayText));

                // The label reads as today only when both year and day-of-year of the clicked date
                // match the current time; otherwise it shows the clicked date formatted by
                // DateUtils.
                Calendar calendar = Calendar.getInstance();
                if (calendarViewModel.getClickedDate().get(Calendar.YEAR) == calendar
                        .get(Calendar.YEAR)
                        && calendarViewModel.getClickedDate().get(Calendar.DAY_OF_YEAR)
                        == calendar.get(Calendar.DAY_OF_YEAR)) {
                    tvBtnToday.setText("Сегодня");
                } else {
                    tvBtnToday.setText(DateUtils.formatToDate(calendarViewModel.getClickedDate().getTime()));
                }
                break;
        }

        hideRecentTabs();
    }

    private void loadTasks(boolean forceUpdate) {
        // The request always covers the full year of the view model's current date, not just the
        // visible month.
        loadTasks(getYearStart(), getYearEnd(), forceUpdate);
    }

    private void loadTasks(String startDate, String endDate, boolean forceUpdate) {
        try {
            calendarViewModel.loadContacts(startDate, endDate, forceUpdate, this);
        } catch (ParseException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Ошибка при обработке дат", Toast.LENGTH_SHORT).show();
            hideLoading();
        }
    }

    @Override
    public void onNextMonth() {
        // The day is reset to 1 after the month shift, so paging lands each month on its first
        // day. forceUpdate is false, and since the range is a whole year it only changes when
        // paging crosses a year boundary.
        calendarViewModel.getCurrentDate().add(Calendar.MONTH, 1);
        calendarViewModel.getCurrentDate().set(Calendar.DAY_OF_MONTH, 1);
        loadTasks(false);
    }

    @Override
    public void onPreviousMonth() {
        calendarViewModel.getCurrentDate().add(Calendar.MONTH, -1);
        calendarViewModel.getCurrentDate().set(Calendar.DAY_OF_MONTH, 1);
        loadTasks(false);
    }

    @Override
    public void onMonthDayClick(Calendar calendar) {
        // The clicked date is replaced only when it differs; setMode then switches to the day
        // pager, which reads that date for both the pager and the button label.
        if (!calendarViewModel.getClickedDate().equals(calendar)) {
            calendarViewModel.setClickedDate(calendar);
        }
        setMode(CalendarMode.MODE_TODAY);
    }

    @Override
    public void onContactClick(CalendarContact contact) {
        // A contact opens interest details only when its interest carries an oid or a wantOid; oid
        // wins when both exist, and isWant is true only on the wantOid fallback.
        if (contact != null
                && contact.getInterest() != null
                && (contact.getInterest().getOid() != null
                || contact.getInterest().getWantOid() != null)) {
            skipForceUpdateOnStart = true;
            boolean isWant = false;
            Long oid;
            if (contact.getInterest().getOid() != null) {
                oid = contact.getInterest().getOid();
            } else {
                oid = contact.getInterest().getWantOid();
                isWant = true;
            }
            getChildFragmentManager()
                    .beginTransaction()
                    .remove(getChildFragmentManager().findFragmentByTag(String.valueOf(CalendarMode.MODE_TODAY)))
                    .commit();
            // clientOid is passed as -1; contactOid is added only when the contact has one,
            // otherwise the bundle default applies.
            CalendarFragmentDirections.ActionCalendarToInterestDetails actionCalendarToInterestDetails = CalendarFragmentDirections
                    .actionCalendarToInterestDetails(oid, -1);
            actionCalendarToInterestDetails.setIsWant(isWant);
            if (contact.getOid() != null) {
                actionCalendarToInterestDetails.setContactOid(contact.getOid());
            }
            navigate(actionCalendarToInterestDetails);
        }
    }

    @Override
    public void onEmployeeClick(long employeeOid) {
        navigate(CalendarFragmentDirections.actionCalendarToEmployeeDetails(employeeOid));
    }

    @Override
    public void onAddClick(CalendarContact contact) {
        calendarViewModel.getActionsContact(contact.getOid(), this).observe(getViewLifecycleOwner(), response -> {
            // The dialog is shown only for a non-empty list of actions; choosing one dismisses it
            // and opens the wizard with that action's type query id and the action itself.
            if (response != null && response.size() > 0) {
                ContactTaskDialogFragment contactTaskDialogFragment = ContactTaskDialogFragment.newInstance(response);
                contactTaskDialogFragment.setListeners(
                        actionsIssuanceResponse -> {
                            contactTaskDialogFragment.dismiss();
                            navigate(CalendarFragmentDirections.actionCalendarToWizardFragment(actionsIssuanceResponse.getTypeQueryOID())
                                    .setActionIssuance(actionsIssuanceResponse));
                        }
                );
                contactTaskDialogFragment.show(
                        getChildFragmentManager(),
                        "contact_task_dialog"
                );
            }
        });
    }

    private String getYearStart() {
        return String.format(
                Locale.getDefault(),
                DATE_PATTERN_START,
                calendarViewModel.getCurrentDate().get(Calendar.YEAR)
        );
    }

    private String getYearEnd() {
        return String.format(
                Locale.getDefault(),
                DATE_PATTERN_END,
                calendarViewModel.getCurrentDate().get(Calendar.YEAR)
        );
    }

    @Override
    public void onDateSelected(Date date) {
        if (date == null) {
            return;
        }
        // Stores the selected day as the clicked date and updates the label, without reloading or
        // changing mode.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        calendarViewModel.setClickedDate(calendar);

        java.util.Calendar now = java.util.Calendar.getInstance();
        // Unlike setMode, today is detected here by comparing the DateUtils-formatted strings of
        // now and the selected date.
        if (DateUtils.formatToDate(now.getTime()).equals(DateUtils.formatToDate(date))) {
            tvBtnToday.setText("Сегодня");
        } else {
            tvBtnToday.setText(DateUtils.formatToDate(date));
        }
    }

    private void navigate(NavDirections directions) {
        // Navigation fires only while the current destination is still this calendar screen, so a
        // call made after a navigation has begun is dropped instead of being run from the new
        // destination.
        if (navController != null
                && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.calendarFragment) {
            navController.navigate(directions);
        }
    }

    @Override
    public void showLoading() {
        // The bound view can be null, in which case loading callbacks do nothing.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }


    @Override
    public boolean onBackPressed() {
        // The parent handler gets first say; then a day view opened from the month grid returns to
        // the grid, and since that call makes previousMode the day mode, the next back press
        // navigates up.
        if (super.onBackPressed()) return true;
        if (previousMode == CalendarMode.MODE_MONTH && currentMode == CalendarMode.MODE_TODAY) {
            setMode(CalendarMode.MODE_MONTH);
            return true;
        } else if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The clicked date is reset only when the fragment itself is destroyed, not when only its
        // view is, so the date outlives view recreation.
        new ViewModelProvider(getActivity()).get(CalendarViewModel.class).resetClickedDate();
    }

    @Override
    public void onDestroyView() {
        // Dropping the children makes init build new ones for the next view.
        fragmentToday = null;
        fragmentMonth = null;
        super.onDestroyView();
    }
}
