/*
 * Converts between epoch milliseconds and UTC timestamp strings in the patterns of DATE_FORMATS,
 * read and written with the US locale. formatIsoUtc always writes the millisecond form.
 * parseIsoDate tries each pattern in list order and returns the first strict match as epoch
 * milliseconds.
 */
package unnamed;

import j$.util.DesugarTimeZone;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class IsoDateUtils {
    /**
     * The millisecond pattern comes first; a string without a fraction fails it at the missing dot
     * and falls through to the second pattern.
     */
    public static final List DATE_FORMATS = CollectionsUtil.asList(new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'"});

    public static String formatIsoUtc(long j) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        TimeZone desugaredTimeZone = DesugarTimeZone.getTimeZone("UTC");
        Cd0.z(desugaredTimeZone, "getTimeZone(...)");
        simpleDateFormat.setTimeZone(desugaredTimeZone);
        String str = simpleDateFormat.format(new Date(j));
        Cd0.z(str, "format(...)");
        return str;
    }

    public static Long parseIsoDate(String str) {
        Object objCreateFailure;
        Date date = null;
        String strTrim = str != null ? vq1.G0(str).toString() : null;
        // Null input and a string left empty by vq1.G0 both return null before any pattern is
        // tried.
        if (strTrim != null && strTrim.length() <= 0) {
            strTrim = null;
        }
        if (strTrim == null) {
            return null;
        }
        // try each pattern until one parses strictly
        Iterator it = DATE_FORMATS.iterator();
        while (it.hasNext()) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat((String) it.next(), Locale.US);
                TimeZone desugaredTimeZone = DesugarTimeZone.getTimeZone("UTC");
                Cd0.z(desugaredTimeZone, "getTimeZone(...)");
                simpleDateFormat.setTimeZone(desugaredTimeZone);
                // Strict mode makes out-of-range fields, such as month 13, throw instead of
                // rolling over into the next unit.
                simpleDateFormat.setLenient(false);
                objCreateFailure = simpleDateFormat.parse(strTrim);
            } catch (Throwable th) {
                objCreateFailure = bj0.j(th);
            }
            // A Failure counts as no match, so the loop moves on to the next pattern; if every
            // pattern fails, the method returns null.
            if (objCreateFailure instanceof kotlin.Result.Failure) {
                objCreateFailure = null;
            }
            Date date2 = (Date) objCreateFailure;
            if (date2 != null) {
                date = date2;
                break;
            }
        }
        if (date != null) {
            return Long.valueOf(date.getTime());
        }
        return null;
    }
}
