package unnamed;

/**
 * The app's diagnostics: named events by category, failures with their properties and causes,
 * attributes that go with later reports, and the switch that the crash-report setting flips.
 * Implementations provide the four core members; the other names, which callers use for the same
 * things, hand on to them.
 */
public interface Diagnostics extends Analytics {
    /** Turns reporting on or off; the "diagnostics.sendCrashReports" setting drives it. */
    void onEnabledChanged(boolean enabled);

    /** A named event in a category, as a breadcrumb. */
    void onEvent(LogCategory category, String event);

    /** A failure worth a report. */
    void onFailure(AnalyticsEvent failure);

    /** An attribute attached to later reports. */
    void onComplete(String key, String value);

    default void setEnabled(boolean enabled) {
        onEnabledChanged(enabled);
    }

    default void log(LogCategory category, String event) {
        onEvent(category, event);
    }

    /** An event with a detail, recorded as "event:detail". */
    default void log(LogCategory category, String event, String detail) {
        onEvent(category, event + ":" + detail);
    }

    default void record(LogCategory category, String event) {
        onEvent(category, event);
    }

    default void report(LogCategory category, String event) {
        onEvent(category, event);
    }

    default void track(LogCategory category, String event) {
        onEvent(category, event);
    }

    default void logEvent(LogCategory category, String event) {
        onEvent(category, event);
    }

    default void reportBreadcrumb(LogCategory category, String event) {
        onEvent(category, event);
    }

    default void log(AnalyticsEvent failure) {
        onFailure(failure);
    }

    default void record(AnalyticsEvent failure) {
        onFailure(failure);
    }

    default void report(AnalyticsEvent failure) {
        onFailure(failure);
    }

    default void track(AnalyticsEvent failure) {
        onFailure(failure);
    }

    default void send(AnalyticsEvent failure) {
        onFailure(failure);
    }

    default void recordFailure(AnalyticsEvent failure) {
        onFailure(failure);
    }

    default void putAttribute(String key, Object value) {
        onComplete(key, String.valueOf(value));
    }

    /** The categories under the name some callers use. */
    final class Category {
        public static final LogCategory CONNECTIONS = LogCategory.CONNECTIONS;

        private Category() {}
    }
}
