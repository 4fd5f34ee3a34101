// Stand-in for io.sentry.android.core.SentryAndroidOptions: Android settings on top of SentryOptions.
package io.sentry.android.core;

import io.sentry.SentryOptions;

/** Android-only settings. The stand-in records nothing on its own, so it only keeps them. */
public final class SentryAndroidOptions extends SentryOptions {
    /**
     * Unlike the SDK, whose Android integrations read these flags to switch ANR reports,
     * breadcrumbs and attachments on or off, this stub offers no getters, so setting one changes
     * nothing.
     */
    private boolean anrEnabled = true;
    private boolean attachAnrThreadDump;
    private boolean enableUserInteractionTracing;
    private boolean enableActivityLifecycleBreadcrumbs = true;
    private boolean enableAppLifecycleBreadcrumbs = true;
    private boolean enableSystemEventBreadcrumbs = true;
    private boolean enableSystemEventBreadcrumbsExtras;
    private boolean enableAppComponentBreadcrumbs = true;
    private boolean enableNetworkEventBreadcrumbs = true;
    private boolean enableUserInteractionBreadcrumbs = true;
    private boolean attachScreenshot;
    private boolean attachViewHierarchy;

    public void setAnrEnabled(boolean anrEnabled) {
        this.anrEnabled = anrEnabled;
    }

    public void setAttachAnrThreadDump(boolean attachAnrThreadDump) {
        this.attachAnrThreadDump = attachAnrThreadDump;
    }

    public void setEnableUserInteractionTracing(boolean enable) {
        this.enableUserInteractionTracing = enable;
    }

    public void setEnableActivityLifecycleBreadcrumbs(boolean enable) {
        this.enableActivityLifecycleBreadcrumbs = enable;
    }

    public void setEnableAppLifecycleBreadcrumbs(boolean enable) {
        this.enableAppLifecycleBreadcrumbs = enable;
    }

    public void setEnableSystemEventBreadcrumbs(boolean enable) {
        this.enableSystemEventBreadcrumbs = enable;
    }

    public void setEnableSystemEventBreadcrumbsExtras(boolean enable) {
        this.enableSystemEventBreadcrumbsExtras = enable;
    }

    public void setEnableAppComponentBreadcrumbs(boolean enable) {
        this.enableAppComponentBreadcrumbs = enable;
    }

    public void setEnableNetworkEventBreadcrumbs(boolean enable) {
        this.enableNetworkEventBreadcrumbs = enable;
    }

    public void setEnableUserInteractionBreadcrumbs(boolean enable) {
        this.enableUserInteractionBreadcrumbs = enable;
    }

    public void setAttachScreenshot(boolean attachScreenshot) {
        this.attachScreenshot = attachScreenshot;
    }

    public void setAttachViewHierarchy(boolean attachViewHierarchy) {
        this.attachViewHierarchy = attachViewHierarchy;
    }
}
