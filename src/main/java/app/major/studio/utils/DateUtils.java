/*
 * Holds shared SimpleDateFormat instances, regex validators and helpers. The helpers parse server
 * timestamps and render them as short Russian-facing text, such as "just now", "today",
 * "yesterday" or a date. The String overloads parse through parseFullDate and return an empty
 * string on ParseException. Separate helpers pick the Russian word form for a count of days or
 * years.
 */
package app.major.studio.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class DateUtils {
    /**
     * Matches day.month.year hour:minute. Day 31 is allowed only in 31-day months and day 30 is
     * refused in February. Day 29 in February passes only when the four-digit year is a leap year,
     * with years limited to 1000–2999 and hours to 00–23.
     */
    public static final Pattern DATE_TIME_PATTERN = Pattern.compile("^(0[1-9]|1\\d|2[0-8]|29(?!.02)|29(?=.\\d\\d.(?!1[01345789]00|2[1235679]00)\\d\\d(?:[02468][048]|[13579][26]))|30(?!.02)|31(?=.0[13578]|.1[02])).(0[1-9]|1[0-2]).([12]\\d{3}) ([01]\\d|2[0-3]):([0-5]\\d)$");
    /**
     * Accepts 24-hour HH:mm with hours 00–23 and minutes 00–59.
     */
    public static final Pattern TIME_PATTERN = Pattern.compile("^([01]\\d|2[0-3]):([0-5]\\d)$");
    /**
     * Uses the same day, month and leap-year rules as DATE_TIME_PATTERN, without the time part.
     */
    public static final Pattern DATE_PATTERN = Pattern.compile("^(0[1-9]|1\\d|2[0-8]|29(?!.02)|29(?=.\\d\\d.(?!1[01345789]00|2[1235679]00)\\d\\d(?:[02468][048]|[13579][26]))|30(?!.02)|31(?=.0[13578]|.1[02])).(0[1-9]|1[0-2]).([12]\\d{3})$");

    /**
     * Plain year-month-day parser, used only by parseDate.
     */
    public static final SimpleDateFormat parserDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static final SimpleDateFormat parserDateTime = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());

    /**
     * parseFullDate picks between these two ISO-like layouts, one with milliseconds and one
     * without.
     */
    public static final SimpleDateFormat parserWithMs = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
    public static final SimpleDateFormat parserWithoutMs = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

    /**
     * All formatters use the device's default locale, so month and weekday names follow the system
     * language.
     */
    public static final SimpleDateFormat formatterTime = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static final SimpleDateFormat formatterWeekDay = new SimpleDateFormat("EEEE", Locale.getDefault());
    public static final SimpleDateFormat formatterDayMonth = new SimpleDateFormat("dd MMM", Locale.getDefault());
    public static final SimpleDateFormat formatterDayMonthFull = new SimpleDateFormat("dd MMMM", Locale.getDefault());
    public static final SimpleDateFormat formatterFullDate = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    public static final SimpleDateFormat formatterDateTime = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
    public static final SimpleDateFormat formatterDayMonthTime = new SimpleDateFormat("dd MMM HH:mm", Locale.getDefault());
    public static final SimpleDateFormat formatterDate = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
    public static final SimpleDateFormat formatterDateShort = new SimpleDateFormat("dd.MM", Locale.getDefault());
    public static final SimpleDateFormat formatterYear = new SimpleDateFormat("yyyy", Locale.getDefault());

    public static Date parseDate(String date) throws ParseException {
        return parserDate.parse(date);
    }

    /**
     * Any dot in the value selects the millisecond layout; otherwise the seconds-only layout is
     * used.
     */
    public static Date parseFullDate(String date) throws ParseException {
        return date.contains(".") ? parserWithMs.parse(date) : parserWithoutMs.parse(date);
    }

    public static String formatToTime(Date date) {
        return formatterTime.format(date);
    }

    public static String formatToDate(Date date) {
        return formatterFullDate.format(date);
    }

    /**
     * Accepts the ISO-like server layout, not dd.MM.yyyy. A value that fails to parse returns an
     * empty string.
     */
    public static String formatToDate(String date) {
        try {
            return formatterFullDate.format(parseFullDate(date));
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getYear(String date) {
        try {
            return formatterYear.format(parseFullDate(date));
        } catch (ParseException e) {
            return "";
        }
    }

    public static String formatToDateFullMonth(String date) {
        try {
            return formatterDate.format(parseFullDate(date));
        } catch (ParseException e) {
            return "";
        }
    }

    public static String formatToDateMonth(String date) {
        try {
            return formatterDayMonthFull.format(parseFullDate(date));
        } catch (ParseException e) {
            return "";
        }
    }

    public static String formatToDayMonth(String date) {
        try {
            return formatterDayMonth.format(parseFullDate(date));
        } catch (ParseException e) {
            return "";
        }
    }

    public static String formatToFull(String date) {
        try {
            return formatterDateTime.format(parseFullDate(date));
        } catch (ParseException e) {
            return "";
        }
    }

    public static String formatToDateTime(Date date) {
        return formatterDateTime.format(date);
    }

    public static String formatToDayMonthTime(Date date) {
        return formatterDayMonthTime.format(date);
    }

    public static String formatToDayMonth(Date date) {
        return formatterDayMonth.format(date);
    }

    /**
     * A value that cannot be parsed returns an empty string, while a null Date in the overload
     * below returns "-".
     */
    public static String formatDefault(String date, boolean showTime) {
        try {
            return formatDefault(parseFullDate(date), showTime);
        } catch (ParseException e) {
            return "";
        }
    }

    public static String formatDefault(Date date) {
        return formatDefault(date, true);
    }

    /**
     * Within the last minute, or in the future, the date reads "just now". The same calendar day
     * shows the time, or "today" when showTime is false. One or two days back read "yesterday" or
     * "the day before yesterday". An earlier day this year shows day and short month, and an older
     * date shows dd.MM.yyyy.
     */
    public static String formatDefault(Date date, boolean showTime) {
        if (date == null) return "-";
        Calendar now = Calendar.getInstance();
        Calendar childDate = Calendar.getInstance();
        childDate.setTime(date);
        // Adding a minute makes any date later than one minute ago land after now. For example, a
        // date 30 seconds ago plus 1 minute is 30 seconds in the future.
        childDate.add(Calendar.MINUTE, 1);
        if (childDate.after(now)) return "только что";
        // Each trial shift is undone right after its check, so every comparison starts from the
        // original date.
        childDate.add(Calendar.MINUTE, -1);

        if (childDate.get(Calendar.YEAR) == now.get(Calendar.YEAR) && childDate.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            return showTime ? formatterTime.format(date) : "сегодня";
        }

        // If the date plus one day falls on today's calendar day, the date was yesterday.
        childDate.add(Calendar.DATE, 1);
        if (childDate.get(Calendar.YEAR) == now.get(Calendar.YEAR) && childDate.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            return "вчера";
        }
        childDate.add(Calendar.DATE, -1);

        childDate.add(Calendar.DATE, 2);
        if (childDate.get(Calendar.YEAR) == now.get(Calendar.YEAR) && childDate.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            return "позавчера";
        }
        childDate.add(Calendar.DATE, -2);

        if (childDate.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            // The dots are removed because some locales end abbreviated month names with a period.
            return formatterDayMonth.format(date).replace(".", "");
        }
        return formatterFullDate.format(date);
    }

    /**
     * Counts whole 24-hour blocks, truncated toward zero. A 36-hour gap gives 1, and a negative
     * value means after precedes before.
     */
    public static int daysBetween(Date before, Date after) {
        long diff = after.getTime() - before.getTime();
        return (int) (diff / (1000 * 60 * 60 * 24));
    }

    /**
     * Picks the Russian word form for "days" from the last digits. For example, 21 → "день", 23 →
     * "дня", 25 → "дней", and 11–19 (also 111–119) → "дней" because the tens digit is 1.
     */
    public static String getDayAddition(int days) {
        int j = days % 10;
        if ((days % 100) / 10 == 1) {
            return "дней";
        } else if (j == 1) {
            return "день";
        } else if (j == 2 || j == 3 || j == 4) {
            return "дня";
        } else {
            return "дней";
        }
    }

    public static boolean isSameDay(String first, String second) {
        try {
            Date firstDate = parseFullDate(first);
            Date secondDate = parseFullDate(second);
            // Both timestamps are reduced to dd.MM.yyyy, so the time of day is ignored.
            // Unparseable input gives false.
            return DateUtils.formatterFullDate.format(firstDate).equals(DateUtils.formatterFullDate.format(secondDate));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Compares day of year and year, so the two calendars can differ in time of day.
     */
    public static boolean isSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR) &&
                first.get(Calendar.YEAR) == second.get(Calendar.YEAR);
    }

    /**
     * Picks the Russian word form for "years". 5–20 give "лет"; otherwise a last digit of 2–4
     * gives "года" and a last digit of 1 gives "год". For example, 22 → "года" and 31 → "год".
     */
    public static String formatYearsString(int years) {
        if (years >= 5 && years <= 20) return "лет";
        int j = years % 10;
        if (years == 2 || years == 3 || years == 4 || j == 2 || j == 3 || j == 4) return "года";
        else if (j == 1) return "год";
        return "лет";
    }
}
