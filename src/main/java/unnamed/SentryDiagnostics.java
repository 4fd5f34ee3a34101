/*
 * Reports diagnostics to Sentry: onEvent adds INFO breadcrumbs, onFailure captures an event built
 * from the failure, and onComplete stores key/value attributes that each later failure carries as
 * tags. onEvent and onFailure do nothing while the enabled flag on settings, set by
 * onEnabledChanged, is false.
 */
package unnamed;

import io.sentry.K;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.f2;
import io.sentry.g;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Diagnostics on Sentry: events become breadcrumbs, failures become events, attributes become
 * tags of later events. While the crash-report setting is off, nothing is recorded at all.
 */
public final class SentryDiagnostics implements Diagnostics {
    public final BeforeSendHandler settings;
    public final String cacheDirPath;
    public final String outboxPath;
    /**
     * Filled by onComplete and copied into each failure's tags; every read and write holds the
     * map's own lock.
     */
    private final Map<String, String> attributes = new HashMap<>();

    public SentryDiagnostics(BeforeSendHandler settings, String cacheDirPath, String outboxPath) {
        this.settings = settings;
        this.cacheDirPath = cacheDirPath;
        this.outboxPath = outboxPath;
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        settings.enabled = enabled;
    }

    @Override
    public void onEvent(LogCategory category, String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (!settings.enabled) {
            return;
        }
        g breadcrumb = new g(event);
        // Lower-casing with Locale.ROOT keeps the category the same whatever the device locale is.
        breadcrumb.category = category.name().toLowerCase(java.util.Locale.ROOT);
        breadcrumb.level = SentryLevel.INFO;
        Sentry.addBreadcrumb(breadcrumb, new K());
    }

    @Override
    public void onFailure(AnalyticsEvent failure) {
        Intrinsics.checkNotNullParameter(failure, "failure");
        if (!settings.enabled) {
            return;
        }
        // Null when no cause is a Throwable; for example, causes ["timeout", 42] give null.
        Throwable cause = firstThrowable(failure.causes);
        f2 event = new f2(cause);
        event.message = failure.name;
        Map<String, String> tags = new HashMap<>();
        // Taking a copy under the lock stops a concurrent onComplete from changing the map while
        // it is read.
        synchronized (attributes) {
            tags.putAll(attributes);
        }
        event.c(tags);
        Map<String, Object> extras = new HashMap<>();
        for (Object entry : failure.properties.entrySet()) {
            Map.Entry<?, ?> property = (Map.Entry<?, ?>) entry;
            // String.valueOf turns a null key into "null" instead of failing.
            extras.put(String.valueOf(property.getKey()), property.getValue());
        }
        event.z = extras;
        Sentry.captureEvent(event, new K());
    }

    @Override
    public void onComplete(String key, String value) {
        synchronized (attributes) {
            // Stored even while reporting is off, so the tags are ready once it is turned back on.
            attributes.put(key, value);
        }
    }

    private static Throwable firstThrowable(List causes) {
        for (Object cause : causes) {
            if (cause instanceof Throwable) {
                return (Throwable) cause;
            }
        }
        return null;
    }
}
