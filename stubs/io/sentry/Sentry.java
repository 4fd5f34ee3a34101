// Stand-in for io.sentry.Sentry: the SDK's entry point. Keeps events in memory and sends nothing.
package io.sentry;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Crash and error reporting that sends nothing: after init with a DSN and while enabled, captured
 * events pass the options' beforeSend callback and are kept in memory, where
 * {@link #getCapturedEvents()} reads them. An event that beforeSend drops (as the app's callback
 * does when crash reports are switched off) is not kept. From init on, a thread's uncaught exception
 * is captured the same way.
 */
public final class Sentry {
    private static final Object LOCK = new Object();
    private static final List<f2> EVENTS = new ArrayList<>();
    private static final ArrayDeque<g> BREADCRUMBS = new ArrayDeque<>();
    private static SentryOptions options;

    private Sentry() {}

    /** Fills in options before the SDK starts. */
    public interface OptionsConfiguration<T extends SentryOptions> {
        void configure(T options);
    }

    public static void init(OptionsConfiguration<SentryOptions> configuration) {
        SentryOptions newOptions = new SentryOptions();
        configuration.configure(newOptions);
        init(newOptions);
    }

    /**
     * Starts the SDK with these options, replacing any earlier start. As the SDK does, it becomes
     * the default handler of uncaught exceptions ({@link UncaughtExceptionCapture}).
     */
    public static void init(SentryOptions newOptions) {
        synchronized (LOCK) {
            options = newOptions;
            BREADCRUMBS.clear();
        }
        UncaughtExceptionCapture.install();
        newOptions.getLogger().log(SentryLevel.DEBUG, "Sentry stand-in started; events stay in memory.");
    }

    /** True once started with a DSN, while the options are enabled and until close. */
    public static boolean isEnabled() {
        synchronized (LOCK) {
            return options != null && options.isEnabled() && options.getDsn() != null && !options.getDsn().isEmpty();
        }
    }

    public static void close() {
        synchronized (LOCK) {
            options = null;
            BREADCRUMBS.clear();
        }
    }

    public static f2 captureException(Throwable throwable) {
        return captureEvent(new f2(throwable), new K());
    }

    /** Keeps the event unless the SDK is off or beforeSend drops it; returns what was kept, or null. */
    public static f2 captureEvent(f2 event, K hint) {
        SentryOptions current;
        synchronized (LOCK) {
            if (!isEnabled()) {
                return null;
            }
            current = options;
            event.x = new ArrayList<>(BREADCRUMBS);
        }
        C2 beforeSend = current.getBeforeSend();
        f2 kept = event;
        if (beforeSend != null) {
            try {
                kept = beforeSend.i(event, hint);
            } catch (RuntimeException failure) {
                current.getLogger().log(SentryLevel.ERROR, "beforeSend failed; the event is kept as it was.", failure);
            }
        }
        if (kept == null) {
            return null;
        }
        synchronized (LOCK) {
            EVENTS.add(kept);
        }
        return kept;
    }

    public static void addBreadcrumb(String message) {
        addBreadcrumb(new g(message), new K());
    }

    public static void addBreadcrumb(g breadcrumb, K hint) {
        SentryOptions current;
        synchronized (LOCK) {
            if (!isEnabled()) {
                return;
            }
            current = options;
        }
        A2 beforeBreadcrumb = current.getBeforeBreadcrumb();
        g kept = beforeBreadcrumb == null ? breadcrumb : beforeBreadcrumb.beforeBreadcrumb(breadcrumb, hint);
        if (kept == null) {
            return;
        }
        synchronized (LOCK) {
            BREADCRUMBS.addLast(kept);
            while (BREADCRUMBS.size() > Math.max(0, current.getMaxBreadcrumbs())) {
                BREADCRUMBS.removeFirst();
            }
        }
    }

    /** The options the SDK runs with, or null before init and after close. */
    public static SentryOptions getOptions() {
        synchronized (LOCK) {
            return options;
        }
    }

    /** Every event kept since start or the last clear, oldest first. */
    public static List<f2> getCapturedEvents() {
        synchronized (LOCK) {
            return Collections.unmodifiableList(new ArrayList<>(EVENTS));
        }
    }

    public static void clearCapturedEvents() {
        synchronized (LOCK) {
            EVENTS.clear();
        }
    }

    /**
     * The SDK's uncaught-exception capture: a thread's uncaught exception is captured as a fatal
     * event (kept only while the SDK is on and beforeSend keeps it), then handed on to the default
     * handler that was installed before.
     */
    static final class UncaughtExceptionCapture implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        private UncaughtExceptionCapture(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        /** Installs the capture once: a later start keeps the one installed, not a chain of them. */
        static synchronized void install() {
            Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
            if (!(current instanceof UncaughtExceptionCapture)) {
                Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionCapture(current));
            }
        }

        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            f2 event = new f2(throwable);
            event.level = SentryLevel.FATAL;
            captureEvent(event, new K());
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        }
    }
}
