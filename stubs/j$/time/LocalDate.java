// Stand-in for the desugar library's j$.time.LocalDate; wraps a java.time.LocalDate.
package j$.time;

import j$.time.temporal.Temporal;

/** A date without a zone, handing each member on to java.time.LocalDate. */
public final class LocalDate implements Temporal, Comparable<LocalDate> {
    final java.time.LocalDate platform;

    LocalDate(java.time.LocalDate platform) {
        this.platform = platform;
    }

    /** Parses an ISO date such as 2024-05-01; a bad text throws DateTimeException. */
    public static LocalDate parse(CharSequence text) {
        try {
            return new LocalDate(java.time.LocalDate.parse(text));
        } catch (java.time.DateTimeException e) {
            // A malformed text gives a plain DateTimeException wrapping the platform
            // DateTimeParseException, unlike the real j$ class, which throws
            // j$.time.format.DateTimeParseException itself.
            throw DateTimeException.from(e);
        }
    }

    public static LocalDate of(int year, int month, int dayOfMonth) {
        try {
            return new LocalDate(java.time.LocalDate.of(year, month, dayOfMonth));
        } catch (java.time.DateTimeException e) {
            throw DateTimeException.from(e);
        }
    }

    public int getYear() {
        return platform.getYear();
    }

    public int getMonthValue() {
        return platform.getMonthValue();
    }

    public int getDayOfMonth() {
        return platform.getDayOfMonth();
    }

    @Override
    public java.time.temporal.Temporal toPlatformTemporal() {
        return platform;
    }

    @Override
    public int compareTo(LocalDate other) {
        return platform.compareTo(other.platform);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalDate && platform.equals(((LocalDate) other).platform);
    }

    @Override
    public int hashCode() {
        return platform.hashCode();
    }

    @Override
    public String toString() {
        return platform.toString();
    }
}
