// Stand-in for the desugar library's j$.time.format.DateTimeFormatter; wraps a java.time.format.DateTimeFormatter.
package j$.time.format;

import java.util.Locale;

/** A date-time pattern, handing each member on to java.time.format.DateTimeFormatter. */
public final class DateTimeFormatter {
    private final java.time.format.DateTimeFormatter platform;

    private DateTimeFormatter(java.time.format.DateTimeFormatter platform) {
        this.platform = platform;
    }

    public static DateTimeFormatter ofPattern(String pattern) {
        return new DateTimeFormatter(java.time.format.DateTimeFormatter.ofPattern(pattern));
    }

    public static DateTimeFormatter ofPattern(String pattern, Locale locale) {
        return new DateTimeFormatter(java.time.format.DateTimeFormatter.ofPattern(pattern, locale));
    }

    public java.time.format.DateTimeFormatter toPlatform() {
        return platform;
    }

    @Override
    public String toString() {
        return platform.toString();
    }
}
