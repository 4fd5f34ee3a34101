// Stand-in for the desugar library's j$.time.LocalDateTime; wraps a java.time.LocalDateTime.
package j$.time;

import j$.time.temporal.Temporal;

/** A date and time without a zone, handing each member on to java.time.LocalDateTime. */
public final class LocalDateTime implements Temporal, Comparable<LocalDateTime> {
    final java.time.LocalDateTime platform;

    LocalDateTime(java.time.LocalDateTime platform) {
        this.platform = platform;
    }

    /** Throws DateTimeException when a field is out of range (month 13, hour 24 ...). */
    public static LocalDateTime of(int year, int month, int dayOfMonth, int hour, int minute, int second) {
        try {
            return new LocalDateTime(java.time.LocalDateTime.of(year, month, dayOfMonth, hour, minute, second));
        } catch (java.time.DateTimeException e) {
            throw DateTimeException.from(e);
        }
    }

    public static LocalDateTime of(int year, int month, int dayOfMonth, int hour, int minute) {
        return of(year, month, dayOfMonth, hour, minute, 0);
    }

    public LocalDateTime plusSeconds(long seconds) {
        // A result past the supported year range throws the platform DateTimeException unwrapped,
        // unlike the factories above and the real j$ class, which throws
        // j$.time.DateTimeException.
        return new LocalDateTime(platform.plusSeconds(seconds));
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

    public int getHour() {
        return platform.getHour();
    }

    public int getMinute() {
        return platform.getMinute();
    }

    public int getSecond() {
        return platform.getSecond();
    }

    @Override
    public java.time.temporal.Temporal toPlatformTemporal() {
        return platform;
    }

    @Override
    public int compareTo(LocalDateTime other) {
        return platform.compareTo(other.platform);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalDateTime && platform.equals(((LocalDateTime) other).platform);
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
