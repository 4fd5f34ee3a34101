/*
 * Turns a JSON account object into AccountInfo, mainly by reading its expiry date from whatever
 * text shape it arrives in. parseAccountInfo takes end_date, or a phone value that looks like a
 * date when end_date is absent, and then tries a fixed chain of parsers. parseCalendar does each
 * strict full-string parse, endOfDay moves results that carry only a date to the last millisecond
 * of that day, and extractString reads the optional string fields. Input that is not an object
 * gives null.
 */
package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class DateParser {
    public static final zr0 VALID_DATE_RANGE;
    public static final List DATE_FORMATS;
    public static final CompiledRegex LONG_DATE_PATTERN;
    public static final CompiledRegex MONTH_DAY_YEAR_PATTERN;
    public static final CompiledRegex ISO_DATE_PATTERN;
    public static final CompiledRegex SLASH_DATE_PATTERN;

    static {
        // The code reads l as the lower and m as the upper bound of accepted Unix-second values,
        // and both bounds are inclusive.
        VALID_DATE_RANGE = new zr0(946684800L, 4102444800L);
        // The formats are tried in list order, so day-first shapes win. 03/04/2024 matches
        // dd/MM/yyyy, while 04/13/2024 fails the three day-first patterns and then matches
        // MM/dd/yyyy.
        DATE_FORMATS = CollectionsUtil.listOf(new String[] { "dd/MM/yyyy", "dd-MM-yyyy", "dd.MM.yyyy", "MM/dd/yyyy", "MM-dd-yyyy", "yyyy/MM/dd" });
        LONG_DATE_PATTERN = new CompiledRegex("\\b(?:jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec)[a-z]*\\s+\\d{1,2},\\s+\\d{4}\\b", 0);
        MONTH_DAY_YEAR_PATTERN = new CompiledRegex("\\b[A-Za-z]{3,9}\\s+\\d{1,2},\\s+\\d{4}\\b");
        ISO_DATE_PATTERN = new CompiledRegex("\\b\\d{4}-\\d{2}-\\d{2}\\b");
        SLASH_DATE_PATTERN = new CompiledRegex("\\b\\d{1,2}[./-]\\d{1,2}[./-]\\d{2,4}\\b");
    }

    public static ResolvedDate endOfDay(final Calendar calendar) {
        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the given
        // calendar is changed in place to 23:59:59.999 of its own day.
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 59);
        calendar.set(14, 999);
        return new ResolvedDate(calendar.getTimeInMillis());
    }

    public static AccountInfo parseAccountInfo(final Se0 element) {
        // All parsing uses the device's default zone, so the same date-only text can give
        // different millisecond values on devices set to different zones.
        final TimeZone zone = TimeZone.getDefault();
        Long parsedMillis = null;
        AccountInfo accountInfo = null;
        final hf0 jsonObject;
        if (element instanceof hf0) {
            jsonObject = (hf0) element;
        }
        else {
            jsonObject = null;
        }
        if (jsonObject != null) {
            String endDate = extractString((Se0) jsonObject.get("end_date"));
            final String phone = extractString((Se0) jsonObject.get("phone"));
            final zr0 validRange = VALID_DATE_RANGE;
            final CompiledRegex isoPattern = ISO_DATE_PATTERN;
            // without an end date, a date-like or timestamp-like "phone" value is used instead
            resolveEndDate: {
                // phone is used in these cases: when end_date is missing, or is the text null in
                // any letter case. It is taken if it is all digits inside VALID_DATE_RANGE. It is
                // also taken if it has any non-digit and matches one of the three date patterns,
                // e.g. 12/05/2024. The values empty, 0 and - are rejected outright, and any
                // rejected phone leaves endDate null.
                if (endDate == null || endDate.equalsIgnoreCase("null")) {
                    if (phone != null && phone.length() != 0 && !phone.equals("0") && !phone.equals("-")) {
                        int i = 0;
                        while (true) {
                            if (i < phone.length()) {
                                if (Character.isDigit(phone.charAt(i))) {
                                    i++;
                                    continue;
                                }
                                if (!LONG_DATE_PATTERN.matches(phone) && !isoPattern.matches(phone) && !SLASH_DATE_PATTERN.matches(phone)) {
                                    break;
                                }
                            }
                            else {
                                final Number number = NumberParser.parse(phone);
                                if (number == null) {
                                    break;
                                }
                                final long longValue = number.longValue();
                                final long start = validRange.l;
                                if (longValue > validRange.m || start > longValue) {
                                    break;
                                }
                            }
                            endDate = phone;
                            break resolveEndDate;
                        }
                    }
                    endDate = null;
                }
            }
            final String trim;
            if (endDate != null) {
                trim = vq1.G0(endDate).toString();
            }
            else {
                trim = null;
            }
            DateValue dateValue;
            parseDate: {
                if (trim != null && trim.length() != 0) {
                    final Calendar calendar = parseCalendar(trim, "MMMM d, yyyy, h:mm a", zone);
                    // A full match of the long date-and-time shape keeps its exact time; every
                    // later date-only match goes through endOfDay instead.
                    if (calendar == null) {
                        // a value of digits only is read as a Unix timestamp in seconds
                        int i = 0;
                        // An all-digit value inside VALID_DATE_RANGE is multiplied by 1000 to give
                        // milliseconds. A value out of range, or one with any non-digit, falls
                        // through to the pattern searches below.
                        while (true) {
                            if (i >= trim.length()) {
                                final Number number = NumberParser.parse(trim);
                                if (number != null) {
                                    final long longValue = number.longValue();
                                    final long start = validRange.l;
                                    if (longValue <= validRange.m && start <= longValue) {
                                        dateValue = new ResolvedDate(longValue * 1000);
                                        break parseDate;
                                    }
                                }
                                break;
                            }
                            if (!Character.isDigit(trim.charAt(i))) {
                                break;
                            }
                            i++;
                        }
                        // find searches anywhere in the text, so surrounding words are allowed.
                        // The matched piece is tried with the full month name first and then with
                        // the three-letter form.
                        final RegexMatch match = MONTH_DAY_YEAR_PATTERN.find(trim, 0);
                        if (match != null) {
                            final String matched = match.value();
                            final Calendar longMonthCalendar = parseCalendar(matched, "MMMM d, yyyy", zone);
                            if (longMonthCalendar != null) {
                                dateValue = endOfDay(longMonthCalendar);
                                break parseDate;
                            }
                            final Calendar shortMonthCalendar = parseCalendar(matched, "MMM d, yyyy", zone);
                            if (shortMonthCalendar != null) {
                                dateValue = endOfDay(shortMonthCalendar);
                                break parseDate;
                            }
                        }
                        final RegexMatch isoMatch = isoPattern.find(trim, 0);
                        final Calendar isoCalendar;
                        if (isoMatch != null && (isoCalendar = parseCalendar(isoMatch.value(), "yyyy-MM-dd", zone)) != null) {
                            dateValue = endOfDay(isoCalendar);
                        }
                        else {
                            // Unlike the searches above, each listed format must consume the whole
                            // text, and the first one that does wins.
                            final Iterator iterator = DATE_FORMATS.iterator();
                            Calendar formatCalendar;
                            do {
                                if (!iterator.hasNext()) {
                                    // last resort: an ISO timestamp ending in "Z"
                                    if (NumberParser.endsWith(trim, "Z", false)) {
                                        // +0000 is appended to the text from vq1.e0, and the
                                        // result is parsed strictly with a numeric zone suffix. It
                                        // succeeds only when the whole string is consumed.
                                        final String isoText = vq1.e0(1, trim).concat("+0000");
                                        final Locale locale = Locale.US;
                                        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", locale);
                                        simpleDateFormat.setLenient(false);
                                        final ParsePosition parsePosition = new ParsePosition(0);
                                        final Date parsed = simpleDateFormat.parse(isoText, parsePosition);
                                        if (parsed != null && parsePosition.getIndex() == isoText.length()) {
                                            parsedMillis = parsed.getTime();
                                        }
                                    }
                                    if (parsedMillis != null) {
                                        final long millis = parsedMillis.longValue();
                                        dateValue = new ResolvedDate(millis);
                                        break parseDate;
                                    }
                                    // Text that no parser accepts is kept as a RawDate rather than
                                    // dropped, while empty or missing text becomes
                                    // UnknownDate.INSTANCE.
                                    dateValue = new RawDate(trim);
                                    break parseDate;
                                }
                                final Object pattern = iterator.next();
                                formatCalendar = parseCalendar(trim, (String) pattern, zone);
                            } while (formatCalendar == null);
                            dateValue = endOfDay(formatCalendar);
                        }
                    }
                    else {
                        final long timeInMillis = calendar.getTimeInMillis();
                        dateValue = new ResolvedDate(timeInMillis);
                    }
                }
                else {
                    dateValue = UnknownDate.INSTANCE;
                }
            }
            // tariff_plan is read the same way as the other fields and may be null.
            final String tariffPlan = extractString((Se0) jsonObject.get("tariff_plan"));
            accountInfo = new AccountInfo(dateValue, null, null, tariffPlan, 6);
        }
        return accountInfo;
    }

    public static Calendar parseCalendar(final String s, final String pattern, final TimeZone tz) {
        final Locale locale = Locale.US;
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale);
        // Non-lenient parsing rejects out-of-range fields, such as month 13, rather than rolling
        // them over.
        simpleDateFormat.setLenient(false);
        simpleDateFormat.setTimeZone(tz);
        final ParsePosition parsePosition = new ParsePosition(0);
        // With a ParsePosition, SimpleDateFormat.parse returns null on failure instead of
        // throwing. The index check then rejects trailing text, so 12/05/2024 extra fails.
        final Date parse = simpleDateFormat.parse(s, parsePosition);
        if (parse == null) {
            return null;
        }
        if (parsePosition.getIndex() != s.length()) {
            return null;
        }
        // The returned calendar uses the zone the text was parsed in, so endOfDay later moves to
        // the end of the day in that zone.
        final Calendar instance = Calendar.getInstance(tz, locale);
        instance.setTime(parse);
        return instance;
    }

    /**
     * Gives null for anything other than an lf0 element that is not an ef0. It also gives null
     * when the content is null or empty after vq1.G0; otherwise it returns that processed text.
     */
    public static String extractString(final Se0 jsonElement) {
        String result = null;
        lf0 primitive;
        if (jsonElement instanceof lf0) {
            primitive = (lf0) jsonElement;
        }
        else {
            primitive = null;
        }
        if (primitive != null) {
            if (primitive instanceof ef0) {
                primitive = null;
            }
            if (primitive != null) {
                final String content = primitive.a();
                if (content != null) {
                    final String trimmed = vq1.G0(content).toString();
                    if (trimmed != null && trimmed.length() > 0) {
                        result = trimmed;
                    }
                }
            }
        }
        return result;
    }
}
