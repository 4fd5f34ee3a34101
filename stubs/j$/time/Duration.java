// Stand-in for the desugar library's j$.time.Duration; wraps a java.time.Duration.
package j$.time;

import j$.time.temporal.Temporal;

/** An amount of time, handing each member on to java.time.Duration. */
public final class Duration implements Comparable<Duration> {
    final java.time.Duration platform;

    Duration(java.time.Duration platform) {
        this.platform = platform;
    }

    public static Duration between(Temporal startInclusive, Temporal endExclusive) {
        try {
            return new Duration(java.time.Duration.between(
                    startInclusive.toPlatformTemporal(), endExclusive.toPlatformTemporal()));
        } catch (java.time.DateTimeException e) {
            // A platform subtype such as UnsupportedTemporalTypeException arrives here as a plain
            // DateTimeException holding it as cause; the real j$ class throws its own subtype.
            throw DateTimeException.from(e);
        }
    }

    public static Duration ofMillis(long millis) {
        return new Duration(java.time.Duration.ofMillis(millis));
    }

    public static Duration ofSeconds(long seconds) {
        return new Duration(java.time.Duration.ofSeconds(seconds));
    }

    public long getSeconds() {
        return platform.getSeconds();
    }

    public long toMillis() {
        return platform.toMillis();
    }

    @Override
    public int compareTo(Duration other) {
        return platform.compareTo(other.platform);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Duration && platform.equals(((Duration) other).platform);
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
