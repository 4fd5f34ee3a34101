package unnamed;

import android.content.pm.PackageInstaller;

/** Settings that an update's install session gets on API level 31 and above. */
public final class SessionParamsHelper {
    private SessionParamsHelper() {
    }

    /**
     * The app updates itself, so the installer may go ahead without asking the user again where
     * the system allows that (API 31+: the installer of record updating its own package).
     */
    public static void applyDefaults(PackageInstaller.SessionParams params) {
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
    }
}
