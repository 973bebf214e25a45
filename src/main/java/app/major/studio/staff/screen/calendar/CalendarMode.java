/*
 * Int constants for the calendar's today and month display modes.
 */
package app.major.studio.staff.screen.calendar;

public @interface CalendarMode {
    int MODE_TODAY = 0;
    int MODE_MONTH = 2;
}
