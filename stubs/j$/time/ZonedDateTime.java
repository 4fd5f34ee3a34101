// Stand-in for the desugar library's j$.time.ZonedDateTime; wraps a java.time.ZonedDateTime.
package j$.time;

import j$.time.format.DateTimeFormatter;
import j$.time.temporal.Temporal;

/** A date-time in a zone, handing each member on to java.time.ZonedDateTime. */
public final class ZonedDateTime implements Temporal {
    final java.time.ZonedDateTime platform;

    ZonedDateTime(java.time.ZonedDateTime platform) {
        this.platform = platform;
    }

    public String format(DateTimeFormatter formatter) {
        try {
            // A missing field's UnsupportedTemporalTypeException becomes a plain DateTimeException
            // with it as cause; the real j$ class keeps the subtype.
            return platform.format(formatter.toPlatform());
        } catch (java.time.DateTimeException e) {
            throw DateTimeException.from(e);
        }
    }

    public Instant toInstant() {
        return new Instant(platform.toInstant());
    }

    public LocalDateTime toLocalDateTime() {
        return new LocalDateTime(platform.toLocalDateTime());
    }

    @Override
    public java.time.temporal.Temporal toPlatformTemporal() {
        return platform;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ZonedDateTime && platform.equals(((ZonedDateTime) other).platform);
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
