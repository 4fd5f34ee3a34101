// Stand-in for the desugar library's j$.util.DesugarTimeZone; forwards to java.util.TimeZone.
package j$.util;

import java.util.TimeZone;

/** Desugared TimeZone lookups. */
public final class DesugarTimeZone {
    private DesugarTimeZone() {}

    public static TimeZone getTimeZone(String id) {
        return TimeZone.getTimeZone(id);
    }
}
