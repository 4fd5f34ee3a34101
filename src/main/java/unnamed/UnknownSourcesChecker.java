/*
 * Reports whether this app may install apps from unknown sources, choosing how to check by the SDK
 * level read once at construction.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class UnknownSourcesChecker {
    public final Context context;
    /**
     * Captured from Build.VERSION.SDK_INT once in the constructor and used to pick which check
     * runs.
     */
    public final int sdkVersion;

    public UnknownSourcesChecker(final Context context) {
        Cd0.A(context, "context");
        this.context = context;
        this.sdkVersion = Build.VERSION.SDK_INT;
    }

    public final boolean canInstallUnknownApps() {
        final int sdkVersion = this.sdkVersion;
        final Context context = this.context;
        // From API 26 on, the answer comes from PackageManager.canRequestPackageInstalls.
        if (sdkVersion >= 26) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        // Older releases: read the global setting; a failed read counts as not allowed.
        Object value;
        try {
            // Only the value 1 counts as allowed, and a missing setting reads as the default 0.
            value = Settings.Global.getInt(context.getContentResolver(), "install_non_market_apps", 0) == 1;
        } catch (Throwable e) {
            value = bj0.j(e);
        }
        Object o = value;
        if (value instanceof kotlin.Result.Failure) {
            o = false;
        }
        return ((Boolean) o).booleanValue();
    }
}
