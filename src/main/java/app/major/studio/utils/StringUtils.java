/*
 * Static helpers for checking text against fixed patterns, attaching input masks to EditText
 * fields, and formatting numbers with space grouping and a comma decimal on any device locale.
 * Parsing accepts that same number form back. The class also picks Russian plural words by the
 * last two digits and does small conversions for barcodes, oid lists and icon fonts.
 */
package app.major.studio.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Patterns;
import android.widget.EditText;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * String checks, number and currency formatting (spaces between thousands, comma before the
 * fraction), Russian plural words and input masks.
 */
public class StringUtils {
    public static final Pattern URL_PATTERN = Pattern.compile("(?i)(?:https?://|www\\.)\\S+");

    /**
     * The pattern is anchored, so the text must be in the mask's finished form; a partly typed
     * number fails.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^\\+7 \\(\\d{3}\\) \\d{3}-\\d{2}-\\d{2}$");
    private static final Pattern ISSUER_CODE_PATTERN = Pattern.compile("^\\d{3}-\\d{3}$");

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Text as the phone mask shows it, e.g. "+7 (912) 345-67-89". */
    public static boolean isMaskedPhoneValid(String phone) {
        return phone != null && PHONE_PATTERN.matcher(phone).matches();
    }

    /** Passport issuer code as the mask shows it, e.g. "770-001". */
    public static boolean isMaskedIssuerCodeValid(String code) {
        return code != null && ISSUER_CODE_PATTERN.matcher(code).matches();
    }

    /** dd.MM.yyyy */
    public static boolean isDateValid(String date) {
        return date != null && DateUtils.DATE_PATTERN.matcher(date).matches();
    }

    /** dd.MM.yyyy HH:mm */
    public static boolean isDateTimeValid(String dateTime) {
        return dateTime != null && DateUtils.DATE_TIME_PATTERN.matcher(dateTime).matches();
    }

    public static void installPhoneMask(EditText editText, MaskedTextChangedListener.ValueListener listener) {
        installMask("+7 ([000]) [000]-[00]-[00]", editText, listener);
    }

    public static void installIssuerCode(EditText editText, MaskedTextChangedListener.ValueListener listener) {
        installMask("[000]-[000]", editText, listener);
    }

    public static void installDateMask(EditText editText, MaskedTextChangedListener.ValueListener listener) {
        installMask("[00].[00].[0000]", editText, listener);
    }

    public static void installDateTimeMask(EditText editText, MaskedTextChangedListener.ValueListener listener) {
        installMask("[00].[00].[0000] [00]:[00]", editText, listener);
    }

    /** Digits grouped by three from the right, e.g. "150 000". */
    public static void installMoneyMask(Context context, EditText editText, MaskedTextChangedListener.ValueListener listener) {
        // Five groups of three allow up to 15 digits. Right-to-left filling groups a partly typed
        // amount from its last digit.
        MaskedTextChangedListener mask = new MaskedTextChangedListener("[000] [000] [000] [000] [000]", editText, listener);
        mask.setRightToLeft(true);
        editText.addTextChangedListener(mask);
    }

    private static void installMask(String format, EditText editText, MaskedTextChangedListener.ValueListener listener) {
        editText.addTextChangedListener(new MaskedTextChangedListener(format, editText, listener));
    }

    /** Amount with two decimals and the rouble sign, e.g. "1 500,00 ₽"; "" for null. */
    public static String getCurrency(Number value) {
        return value == null ? "" : getCurrencyWithoutSymbol(value) + "₽";
    }

    /** Like getCurrency without the sign: "1 500,00 " keeps the space that preceded it. */
    public static String getCurrencyWithoutSymbol(Number value) {
        return value == null ? "" : getCurrencyWithoutSymbol(value, 2, 2) + " ";
    }

    public static String getCurrencyWithoutSymbol(Number value, int maxFractionDigits) {
        // A minimum of 0 drops trailing zeros: with a maximum of 2, 1500.5 gives "1 500,5" and
        // 1500.0 gives "1 500".
        return getCurrencyWithoutSymbol(value, maxFractionDigits, 0);
    }

    public static String getCurrencyWithoutSymbol(Number value, int maxFractionDigits, int minFractionDigits) {
        // Locale.ROOT with overridden separators keeps the output the same on every device locale.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ROOT);
        symbols.setGroupingSeparator(' ');
        symbols.setDecimalSeparator(',');
        // The "#,##0" pattern groups by three and keeps at least one integer digit, so 0.5 gives
        // "0,5". Extra fraction digits round half-even: 0.125 with two digits gives "0,12".
        DecimalFormat format = new DecimalFormat("#,##0", symbols);
        format.setMaximumFractionDigits(maxFractionDigits);
        format.setMinimumFractionDigits(minFractionDigits);
        return format.format(value);
    }

    public static String formatPrice(Number price) {
        return getCurrencyWithoutSymbol(price, 2);
    }

    public static String formatNumberWithSpaces(double value) {
        return getCurrencyWithoutSymbol(value, 2);
    }

    /** Spaces are ignored and a comma counts as the decimal point: "1 234,5" gives 1234.5. */
    public static double parse(String text) throws ParseException {
        try {
            // Whitespace is stripped before the comma becomes a dot, so "1 500,5 " parses to
            // 1500.5. Text with the ₽ sign, or with a dot used for grouping, fails.
            return Double.parseDouble(text.replaceAll("\\s", "").replace(',', '.'));
        } catch (NumberFormatException e) {
            // The message carries the whole text, and the error offset is 0 rather than the
            // position of the bad character.
            throw new ParseException(text, 0);
        }
    }

    /** Like parse, but 0 for text that is not a number. */
    public static double parseTry(String text) {
        try {
            return parse(text);
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String formatDaysString(long days) {
        return plural(days, "день", "дня", "дней");
    }

    public static String formatHoursString(long hours) {
        return plural(hours, "час", "часа", "часов");
    }

    public static String formatMinutesString(long minutes) {
        return plural(minutes, "минута", "минуты", "минут");
    }

    public static String formatLidsString(Integer count) {
        return plural(count, "лид", "лида", "лидов");
    }

    /** Russian word form for a count: 1 день, 2 дня, 5 дней, 11 дней, 21 день. */
    private static String plural(long count, String one, String few, String many) {
        // Math.abs makes −3 read as 3. Taking % 100 keeps the last two digits, so 112 gives 12 and
        // the teen rule picks "дней", while 121 gives 21 and then "день".
        long n = Math.abs(count) % 100;
        if (n >= 11 && n <= 14) return many;
        if (n % 10 == 1) return one;
        if (n % 10 >= 2 && n % 10 <= 4) return few;
        return many;
    }

    public static String capitalizeFirstLetter(String text) {
        if (isEmpty(text)) return text;
        // Only the first character is upper-cased, using the default locale; the rest stays as it
        // is.
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /** Drops whitespace and control characters a scanner adds, e.g. a trailing line break. */
    public static String clearBarcodeEmptySymbols(String barcode) {
        // Whitespace and control characters are removed anywhere in the code, not only at its
        // ends; null passes through.
        return barcode == null ? null : barcode.replaceAll("[\\s\\p{Cntrl}]", "");
    }

    /** Joins oids with commas: [1, 2, 3] gives "1,2,3". */
    public static String arrayListOidsToString(ArrayList<Long> oids) {
        StringBuilder builder = new StringBuilder();
        for (Long oid : oids) {
            // A comma goes before every oid but the first, so an empty list gives "" and a single
            // oid gives no comma.
            if (builder.length() > 0) builder.append(",");
            builder.append(oid);
        }
        return builder.toString();
    }

    /** Splits a comma-separated oid string: "1,2,3" gives ["1", "2", "3"]. */
    public static ArrayList<String> stringOidsToArrayList(String oids) {
        // String.split drops trailing empty parts, so "1,2," gives two items, while "" gives one
        // empty item rather than an empty list.
        return new ArrayList<>(Arrays.asList(oids.split(",")));
    }

    /** Font Awesome typeface for a CSS-style code: "fab …" brands, "far …" regular, else solid. */
    public static Typeface getFontAwesomeByIconCode(Context context, String iconCode) {
        // Solid is the fallback for null and for any code without a matching prefix.
        String font = "fonts/fa-solid-900.ttf";
        if (iconCode != null && iconCode.startsWith("fab")) {
            font = "fonts/fa-brands-400.ttf";
        } else if (iconCode != null && iconCode.startsWith("far")) {
            font = "fonts/fa-regular-400.ttf";
        }
        return Typeface.createFromAsset(context.getAssets(), font);
    }
}
