package unnamed;

/**
 * What crash reporting may do right now: whether reports go out at all (the crash-report
 * setting) and whether custom values may carry personal data. The beforeSend filter reads it for
 * every event, so flipping enabled takes effect at once.
 */
public class ReportingSettings {
    public volatile boolean enabled = true;
    public final boolean piiAllowed;

    public ReportingSettings(boolean piiAllowed) {
        this.piiAllowed = piiAllowed;
    }
}
