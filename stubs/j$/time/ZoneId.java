// Stand-in for the desugar library's j$.time.ZoneId; wraps a java.time.ZoneId.
package j$.time;

/** A time zone id, handing each member on to java.time.ZoneId. */
public final class ZoneId {
    final java.time.ZoneId platform;

    private ZoneId(java.time.ZoneId platform) {
        this.platform = platform;
    }

    public static ZoneId systemDefault() {
        return new ZoneId(java.time.ZoneId.systemDefault());
    }

    /**
     * Offset ids such as "+02:00" still give this final type, where java.time gives a ZoneOffset
     * subclass.
     */
    public static ZoneId of(String id) {
        try {
            return new ZoneId(java.time.ZoneId.of(id));
        } catch (java.time.DateTimeException e) {
            throw DateTimeException.from(e);
        }
    }

    public String getId() {
        return platform.getId();
    }

    public java.time.ZoneId toPlatform() {
        return platform;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ZoneId && platform.equals(((ZoneId) other).platform);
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
