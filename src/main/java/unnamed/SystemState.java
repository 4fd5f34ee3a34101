/*
 * Static wrappers that ask Android system services whether notifications are enabled for the app
 * and whether the current user is unlocked.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.UserManager;

public abstract class SystemState {
    public static boolean areNotificationsEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }

    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
