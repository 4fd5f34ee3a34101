// Stand-in for the desugar library's j$.time.Instant; wraps a java.time.Instant.
package j$.time;

import j$.time.temporal.Temporal;

/** A point on the time line, handing each member on to java.time.Instant. */
public final class Instant implements Temporal, Comparable<Instant> {
    final java.time.Instant platform;

    Instant(java.time.Instant platform) {
        this.platform = platform;
    }

    public static Instant ofEpochMilli(long epochMilli) {
        return new Instant(java.time.Instant.ofEpochMilli(epochMilli));
    }

    public static Instant ofEpochSecond(long epochSecond) {
        // Out-of-range seconds throw the platform DateTimeException unwrapped here, unlike the
        // real j$ class, which throws j$.time.DateTimeException.
        return new Instant(java.time.Instant.ofEpochSecond(epochSecond));
    }

    public static Instant now() {
        return new Instant(java.time.Instant.now());
    }

    public ZonedDateTime atZone(ZoneId zone) {
        return new ZonedDateTime(platform.atZone(zone.platform));
    }

    public long toEpochMilli() {
        return platform.toEpochMilli();
    }

    public long getEpochSecond() {
        return platform.getEpochSecond();
    }

    @Override
    public java.time.temporal.Temporal toPlatformTemporal() {
        return platform;
    }

    @Override
    public int compareTo(Instant other) {
        return platform.compareTo(other.platform);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Instant && platform.equals(((Instant) other).platform);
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
