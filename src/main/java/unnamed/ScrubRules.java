package unnamed;

/**
 * {@link BreadcrumbScrubber} under the name the crash report filter (DispatchAdapter's
 * beforeSend face) uses for it.
 */
public final class ScrubRules {
    private ScrubRules() {
    }

    public static void scrubBreadcrumb(io.sentry.g breadcrumb) {
        BreadcrumbScrubber.scrubBreadcrumb(breadcrumb);
    }

    public static Object scrubValue(Object value, Redactor redactor, int depth, String key) {
        return BreadcrumbScrubber.scrubValue(value, redactor, depth, key);
    }
}
