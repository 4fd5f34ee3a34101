package unnamed;

/**
 * Whether crash reports go out right now. It starts as the crash-report switch that the process
 * start read from the mirrored "send_crash_reports" preference (the Sentry start's third argument,
 * which the configurer calls piiAllowed), so a switched-off app reports nothing even before the
 * settings store is up; after that it follows the setting. The beforeSend filter and
 * SentryDiagnostics read it for every event, so flipping enabled takes effect at once.
 */
public class ReportingSettings {
    public volatile boolean enabled;

    public ReportingSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
