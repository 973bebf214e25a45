/*
 * Shows a month calendar whose day markers come from the day-contact list of the activity-scoped
 * CalendarViewModel, and passes page turns and day taps to a CalendarListener if one is set.
 * onViewCreated calls init, which wires the calendar callbacks, gets the view model and registers
 * a list callback that rebuilds all markers on any change; onDestroyView removes that callback
 * again. updateEvents turns each dated day with contacts into an EventDay whose icon is a small
 * circle drawn with the contact count. onResume moves the calendar to the view model's current
 * date each time the fragment comes back.
 */
package app.major.studio.staff.screen.calendar.month;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProvider;

import app.major.studio.models.CalendarDay;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.calendar.CalendarListener;
import app.major.studio.staff.screen.calendar.CalendarViewModel;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarMonthFragment extends BaseFragment {

    @BindView(R.id.calendarView)
    CalendarView calendarView;

    private CalendarViewModel calendarViewModel;

    private CalendarListener calendarListener;
    /**
     * Kept in a field so onDestroyView can remove the same instance it added; it stays null until
     * init runs.
     */
    private ObservableList.OnListChangedCallback<ObservableList<CalendarDay>> onListChangedCallback;

    /**
     * The arguments bundle is empty; the listener is not part of it and must be given separately
     * through setCalendarListener.
     */
    public static CalendarMonthFragment newInstance() {
        Bundle args = new Bundle();
        CalendarMonthFragment fragment = new CalendarMonthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calendar_month;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // Each callback reads calendarListener when it fires and does nothing while it is null, so
        // events before setCalendarListener are dropped.
        calendarView.setOnForwardPageChangeListener(() -> {
            if (calendarListener != null)
                calendarListener.onNextMonth();
        });

        calendarView.setOnPreviousPageChangeListener(() -> {
            if (calendarListener != null)
                calendarListener.onPreviousMonth();
        });

        calendarView.setOnDayClickListener(day -> {
            if (calendarListener != null) {
                calendarListener.onMonthDayClick(day.getCalendar());
            }
        });

        // The month title label lives inside the calendar view's own layout, so it is found
        // through calendarView; setTextSize with a bare number uses scaled pixels.
        TextView currentDateLabel = calendarView.findViewById(R.id.currentDateLabel);
        currentDateLabel.setTextSize(16);

        // Scoped to the activity rather than the fragment, so anything else asking the same
        // activity for CalendarViewModel gets this instance and its day-contact list.
        calendarViewModel = new ViewModelProvider(getActivity()).get(CalendarViewModel.class);

        // Every kind of change, whatever its range, leads to the same full rebuild, so positions
        // and counts are ignored.
        onListChangedCallback = new ObservableList.OnListChangedCallback<ObservableList<CalendarDay>>() {
            @Override
            public void onChanged(ObservableList<CalendarDay> sender) {
                updateEvents();
            }

            @Override
            public void onItemRangeChanged(ObservableList<CalendarDay> sender, int positionStart, int itemCount) {
                updateEvents();
            }

            @Override
            public void onItemRangeInserted(ObservableList<CalendarDay> sender, int positionStart, int itemCount) {
                updateEvents();
            }

            @Override
            public void onItemRangeMoved(ObservableList<CalendarDay> sender, int fromPosition, int toPosition, int itemCount) {
                updateEvents();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<CalendarDay> sender, int positionStart, int itemCount) {
                updateEvents();
            }
        };
        // Added here and removed in onDestroyView, because the activity-scoped list outlives this
        // fragment's view and would otherwise keep calling updateEvents.
        calendarViewModel.getDayContacts().addOnListChangedCallback(onListChangedCallback);

        // First pass so days already in the list get markers before any change arrives.
        updateEvents();
    }

    /**
     * Builds the marker list from scratch and hands the whole list to setEvents, so a day that
     * lost its contacts also loses its marker. A day is skipped when its date is empty, its
     * contacts are null or empty, or its date fails to parse; a parse failure only prints the
     * stack trace and the loop moves on.
     */
    private void updateEvents() {
        List<EventDay> events = new ArrayList<>();
        for (CalendarDay calendarDay : calendarViewModel.getDayContacts()) {
            if (!StringUtils.isEmpty(calendarDay.getDate()) &&
                    calendarDay.getContacts() != null &&
                    !calendarDay.getContacts().isEmpty()) {
                Calendar calendar = Calendar.getInstance();
                try {
                    calendar.setTime(DateUtils.parseDate(calendarDay.getDate()));
                    events.add(new EventDay(calendar, getDrawableText(calendarDay.getContacts().size())));

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        calendarView.setEvents(events);
    }

    /**
     * Draws the marker into a 48 by 48 pixel bitmap: a filled circle of radius dpToPx(8) centred
     * on the bitmap, then the count in white on top. posX and posY are both 24, since 48 / 2 is
     * integer division.
     */
    private Drawable getDrawableText(int size) {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int radius = DensityUtils.dpToPx(8);
        float posX = bitmap.getWidth() / 2, posY = bitmap.getHeight() / 2;
        paint.setColor(Color.parseColor("#1082d2"));
        canvas.drawCircle(posX, posY, radius, paint);
        // A size of zero or less leaves the text empty and only the circle is drawn; updateEvents
        // passes the size of a non-empty list, so there it is at least 1.
        String text = "";
        if (size > 0) {
            text = String.valueOf(size);
        }
        Rect bounds = new Rect();
        paint.setColor(Color.WHITE);
        paint.setTextSize(DensityUtils.spToPx(10));
        paint.setTextAlign(Paint.Align.CENTER);
        // drawText places the baseline, so half the measured text height is added to bring the
        // glyphs to the middle. For example, a bounds height of 20 gives a baseline at 24 - 1 + 10
        // = 33; the minus 1 moves the text one pixel left and up.
        paint.getTextBounds(text, 0, text.length(), bounds);
        canvas.drawText(text, posX - 1, posY - 1 + (bounds.height() / 2f), paint);
        return new BitmapDrawable(getResources(), bitmap);
    }

    /**
     * Runs on every resume, so the calendar returns to the view model's current date after the
     * fragment was paused; a date outside the calendar's allowed range only prints the exception
     * and leaves the page as it was.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            calendarView.setDate(calendarViewModel.getCurrentDate());
        } catch (OutOfDateRangeException e) {
            e.printStackTrace();
        }
    }

    /**
     * The callbacks read this field each time they fire, so setting or replacing it before or
     * after init takes effect at once.
     */
    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both checks cover a view destroyed before init ran, when neither the callback nor the
        // view model has been set yet.
        if (onListChangedCallback != null && calendarViewModel != null) {
            calendarViewModel.getDayContacts().removeOnListChangedCallback(onListChangedCallback);
        }
    }
}
