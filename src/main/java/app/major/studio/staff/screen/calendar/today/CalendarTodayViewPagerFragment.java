/*
 * Hosts a ViewPager of day pages, one CalendarTodayFragment per day, centered on a chosen date.
 * setDate, setCalendarListener and setOnDateSelectedListener must be called before the view is
 * created, since onViewCreated hands the date and listener to a new CustomPagerAdapter. When the
 * user lands on a page, the date of that page's fragment is reported to the
 * OnDateSelectedListener.
 */
package app.major.studio.staff.screen.calendar.today;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.calendar.CalendarListener;

import butterknife.BindView;

import java.util.Date;
import java.util.Objects;

public class CalendarTodayViewPagerFragment extends BaseFragment {

    @BindView(R.id.vpDays)
    ViewPager vpDays;
    private Date date;
    private CustomPagerAdapter customPagerAdapter;
    private CalendarListener calendarListener;
    private OnDateSelectedListener onDateSelectedListener;

    public static CalendarTodayViewPagerFragment newInstance() {
        Bundle args = new Bundle();
        CalendarTodayViewPagerFragment fragment = new CalendarTodayViewPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_pager_today;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        customPagerAdapter = new CustomPagerAdapter(getChildFragmentManager(), date, calendarListener);
        vpDays.setAdapter(customPagerAdapter);
        // Page 5000 is the middle of the adapter's 10000 pages and maps to the set date, leaving
        // about 5000 days to scroll each way.
        vpDays.setCurrentItem(5000, false);
        // The same position is applied again after the pager's next layout pass; the null check
        // covers a view that was unbound before the posted task ran.
        vpDays.post(() -> {
            if (vpDays == null) {
                return;
            }

            vpDays.setCurrentItem(5000, false);
        });
        PagerAdapter pagerAdapter = Objects.requireNonNull(vpDays.getAdapter());
        pagerAdapter.notifyDataSetChanged();
        // Keeps one page on each side of the current one alive, so neighbouring days stay
        // instantiated.
        vpDays.setOffscreenPageLimit(1);
        vpDays.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (onDateSelectedListener == null) {
                    return;
                }

                // The fragment is looked up among the pages the adapter has instantiated; if the
                // selected page is not registered yet, no date is reported.
                CalendarTodayFragment calendarTodayFragmentForPosition = customPagerAdapter.getRegisteredFragment(position);
                if (calendarTodayFragmentForPosition != null && calendarTodayFragmentForPosition.getDate() != null) {
                    onDateSelectedListener.onDateSelected(calendarTodayFragmentForPosition.getDate());
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date selectedDate);
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }
}
