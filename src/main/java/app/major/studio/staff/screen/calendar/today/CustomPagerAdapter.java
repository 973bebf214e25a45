/*
 * Supplies the day pages of the view pager: 10000 positions, with position 5000 standing for the
 * selected date and each step one day away from it. It also tracks which fragment sits at each
 * instantiated position, so the pager fragment can read a page's date.
 */
package app.major.studio.staff.screen.calendar.today;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import app.major.studio.staff.screen.calendar.CalendarListener;

import java.util.Calendar;
import java.util.Date;

public class CustomPagerAdapter extends FragmentPagerAdapter {

    private final Date selectedDate;
    private final SparseArray<CalendarTodayFragment> registeredFragments = new SparseArray<>();
    private final CalendarListener calendarListener;

    public CustomPagerAdapter(FragmentManager fm, Date date, CalendarListener calendarListener) {
        super(fm);
        selectedDate = date;
        this.calendarListener = calendarListener;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the pager remove and re-instantiate all pages
        // whenever notifyDataSetChanged is called.
        return PagerAdapter.POSITION_NONE;
    }

    /**
     * Position 4998 yields the selected date minus two days and 5003 plus three; with no selected
     * date every page gets the current time unshifted.
     */
    @Override
    public CalendarTodayFragment getItem(int position) {
        Calendar calendar = Calendar.getInstance();
        if (selectedDate != null) {
            calendar.setTime(selectedDate);
            calendar.add(Calendar.DAY_OF_MONTH, position - 5000);
        }
        CalendarTodayFragment fr = CalendarTodayFragment.newInstance(calendar.getTime());
        fr.setCalendarListener(calendarListener);
        return fr;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass may return a fragment the FragmentManager already holds for this
        // position, so the map stores whichever instance is actually shown.
        CalendarTodayFragment fragment = (CalendarTodayFragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public CalendarTodayFragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    @Override
    public int getCount() {
        return 10000;
    }
}
