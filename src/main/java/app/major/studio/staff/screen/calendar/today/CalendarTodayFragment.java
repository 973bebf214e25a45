/*
 * Shows the calendar contacts of one day, taken from the Date in its arguments. When the view is
 * created, init reads the date and attaches an adapter that outlives the view, then
 * loadTodayContacts asks for that whole day and shows the result once its LiveData emits. Loading
 * is shown through a parent BaseFragment, and setCalendarListener must run before the view is
 * first created for the adapter to receive the listener.
 */
package app.major.studio.staff.screen.calendar.today;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.CalendarContactsResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.calendar.CalendarListener;

import butterknife.BindView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CalendarTodayFragment extends BaseFragment {

    private Date date;

    @BindView(R.id.rvContacts)
    RecyclerView rvContacts;
    @BindView(R.id.tvNoContacts)
    TextView tvNoContacts;

    private CalendarTodayContactsAdapter adapter;
    private static final String DATE_KEY = "DATE_KEY";
    private CalendarListener calendarListener;

    /**
     * Only day, month and year come from the date and the times are quoted literals, so day 7 of
     * month 3 becomes "07-03-", the year and " 00:00:00"; the end formatter gives the same day
     * with " 23:59:59".
     */
    public SimpleDateFormat formatterStartDate = new SimpleDateFormat("dd-MM-yyyy '00:00:00'", Locale.getDefault());
    public SimpleDateFormat formatterEndDate = new SimpleDateFormat("dd-MM-yyyy '23:59:59'", Locale.getDefault());

    private Date lastClickedDate;

    public static CalendarTodayFragment newInstance(Date date) {
        Bundle args = new Bundle();
        args.putSerializable(DATE_KEY, date);
        CalendarTodayFragment fragment = new CalendarTodayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calendar_today;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        loadTodayContacts();
    }

    private void init() {

        date = (Date) getArguments().getSerializable(DATE_KEY);

        // The adapter is created once per fragment with stable ids and reused when the view is
        // recreated; it is emptied only when its rows came from another date than the one in the
        // arguments. lastClickedDate is set on this branch, since loadTodayContacts stores it
        // right after the first init.
        if (adapter == null) {
            adapter = new CalendarTodayContactsAdapter(calendarListener);
            adapter.setHasStableIds(true);
        } else if (!lastClickedDate.equals(date)) {
            adapter.clear();
        }

        rvContacts.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContacts.setAdapter(adapter);

        rvContacts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll passes its vertical delta to RootActivity so it can move the
                // navigation bar; under other activities scrolling has no such effect.
                if (getActivity() instanceof RootActivity) {
                    ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
                }
            }
        });
    }

    private void loadTodayContacts() {
        showLoading();

        lastClickedDate = date;

        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // showTodayContacts never touches views of a dead layout.
        ApiMain.getInstance().getCalendarContacts(formatterStartDate.format(date), formatterEndDate.format(date), this)
                .observe(getViewLifecycleOwner(), this::showTodayContacts);
    }

    private void showTodayContacts(CalendarContactsResponse calendarContactsResponse) {

        // Only the first month entry is read; a missing or empty list at either level shows the
        // empty text and leaves the adapter's current rows in place.
        if (calendarContactsResponse.getMonthContacts() != null &&
                !calendarContactsResponse.getMonthContacts().isEmpty() &&
                calendarContactsResponse.getMonthContacts().get(0) != null &&
                calendarContactsResponse.getMonthContacts().get(0).getContacts() != null &&
                !calendarContactsResponse.getMonthContacts().get(0).getContacts().isEmpty() ) {
            tvNoContacts.setVisibility(View.GONE);
            adapter.setContacts(calendarContactsResponse.getMonthContacts().get(0).getContacts());
            rvContacts.setVisibility(View.VISIBLE);
        } else {
            rvContacts.setVisibility(View.GONE);
            tvNoContacts.setVisibility(View.VISIBLE);
        }
        hideLoading();
    }

    @Override
    public void showLoading() {
        if (getParentFragment() instanceof BaseFragment) {
            ((BaseFragment) getParentFragment()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getParentFragment() instanceof BaseFragment) {
            ((BaseFragment) getParentFragment()).hideLoading();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching lets the adapter, which the fragment keeps, drop its link to this view's
        // RecyclerView before the view is destroyed.
        rvContacts.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    public Date getDate() {
        return date;
    }
}
