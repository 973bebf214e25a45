/*
 * Callbacks the calendar screen raises for day, contact, add and employee taps and for moving to
 * the next or previous month.
 */
package app.major.studio.staff.screen.calendar;

import app.major.studio.models.CalendarContact;

import java.util.Calendar;

public interface CalendarListener {
    void onMonthDayClick(Calendar day);

    void onContactClick(CalendarContact contact);

    void onAddClick(CalendarContact contact);

    void onNextMonth();

    void onPreviousMonth();

    void onEmployeeClick(long id);
}
