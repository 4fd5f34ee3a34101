// Stand-in for io.sentry.SentryOptions: the SDK settings that the app's configurer sets.
package io.sentry;

import java.io.File;

/** SDK settings. The stand-in keeps them; only DSN, enabled, callbacks and breadcrumb limit change what it does. */
public class SentryOptions {
    private String dsn;
    private String environment;
    private boolean enabled = true;
    private boolean sendDefaultPii;
    private boolean enableAutoSessionTracking = true;
    private boolean sendClientReports = true;
    private boolean attachServerName = true;
    private Double tracesSampleRate;
    private Double profilesSampleRate;
    private Double profileSessionSampleRate;
    private int maxBreadcrumbs = 100;
    private String cacheDirPath;
    private C2 beforeSend;
    private A2 beforeBreadcrumb;
    private ILogger logger = NoOpLogger.INSTANCE;
    private final Logs logs = new Logs();

    /** Options that leave the SDK doing nothing: no DSN. */
    public static SentryOptions empty() {
        return new SentryOptions();
    }

    public String getDsn() {
        return dsn;
    }

    public void setDsn(String dsn) {
        this.dsn = dsn;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSendDefaultPii(boolean sendDefaultPii) {
        this.sendDefaultPii = sendDefaultPii;
    }

    public void setEnableAutoSessionTracking(boolean enableAutoSessionTracking) {
        this.enableAutoSessionTracking = enableAutoSessionTracking;
    }

    public void setSendClientReports(boolean sendClientReports) {
        this.sendClientReports = sendClientReports;
    }

    public void setAttachServerName(boolean attachServerName) {
        this.attachServerName = attachServerName;
    }

    public void setTracesSampleRate(Double tracesSampleRate) {
        this.tracesSampleRate = tracesSampleRate;
    }

    public void setProfilesSampleRate(Double profilesSampleRate) {
        this.profilesSampleRate = profilesSampleRate;
    }

    public void setProfileSessionSampleRate(Double profileSessionSampleRate) {
        this.profileSessionSampleRate = profileSessionSampleRate;
    }

    public int getMaxBreadcrumbs() {
        return maxBreadcrumbs;
    }

    public String getCacheDirPath() {
        return cacheDirPath;
    }

    public void setCacheDirPath(String cacheDirPath) {
        this.cacheDirPath = cacheDirPath;
    }

    /** The outbox under the cache directory, or null without one. */
    public String getOutboxPath() {
        return cacheDirPath == null ? null : cacheDirPath + File.separator + "outbox";
    }

    public C2 getBeforeSend() {
        return beforeSend;
    }

    public void setBeforeSend(C2 beforeSend) {
        this.beforeSend = beforeSend;
    }

    public A2 getBeforeBreadcrumb() {
        return beforeBreadcrumb;
    }

    public void setBeforeBreadcrumb(A2 beforeBreadcrumb) {
        this.beforeBreadcrumb = beforeBreadcrumb;
    }

    public ILogger getLogger() {
        return logger;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger == null ? NoOpLogger.INSTANCE : logger;
    }

    public Logs getLogs() {
        return logs;
    }

    /** Settings of structured log sending. */
    public static final class Logs {
        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /** A logger that drops everything. */
    static final class NoOpLogger implements ILogger {
        static final NoOpLogger INSTANCE = new NoOpLogger();

        @Override
        public void log(SentryLevel level, String message, Object... args) {}

        @Override
        public void log(SentryLevel level, String message, Throwable throwable) {}

        @Override
        public void log(SentryLevel level, Throwable throwable, String message, Object... args) {}

        @Override
        public boolean isEnabled(SentryLevel level) {
            return false;
        }
    }

    // Shutdown and user feedback settings (the SDK's shutdown hook and shake-to-report read them).

    private long shutdownTimeoutMillis = 2000;
    private final FeedbackOptions feedbackOptions = new FeedbackOptions();

    /** How long closing waits for pending work, in milliseconds. */
    public long getShutdownTimeoutMillis() {
        return shutdownTimeoutMillis;
    }

    public FeedbackOptions getFeedbackOptions() {
        return feedbackOptions;
    }

    /** Settings of the user feedback form; {@link #onFormClose} runs when it closes. */
    public static final class FeedbackOptions {
        public Runnable onFormClose;
    }
}
