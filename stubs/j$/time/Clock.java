// Stand-in for the desugar library's j$.time.Clock; wraps a java.time.Clock.
package j$.time;

/** A clock with a zone, handing each member on to java.time.Clock. */
public final class Clock {
    final java.time.Clock platform;

    private Clock(java.time.Clock platform) {
        this.platform = platform;
    }

    public static Clock system(ZoneId zone) {
        return new Clock(java.time.Clock.system(zone.platform));
    }

    public static Clock systemDefaultZone() {
        return new Clock(java.time.Clock.systemDefaultZone());
    }

    public long millis() {
        return platform.millis();
    }

    public Instant instant() {
        return new Instant(platform.instant());
    }

    public ZoneId getZone() {
        return ZoneId.of(platform.getZone().getId());
    }
}
