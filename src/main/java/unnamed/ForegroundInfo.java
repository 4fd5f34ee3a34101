/*
 * Immutable value that pairs a notification ID and a foreground service type with a Notification.
 * Two instances are equal only when both ints match and the notifications are equal by their own
 * equals, and hashCode is built from the same three fields so it stays consistent with equals.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final int mForegroundServiceType;
    public final int mNotificationId;
    public final Notification mNotification;

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.mNotificationId = notificationId;
        this.mNotification = notification;
        this.mForegroundServiceType = foregroundServiceType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ForegroundInfo that = (ForegroundInfo) o;
        if (this.mNotificationId != that.mNotificationId) {
            return false;
        }
        if (this.mForegroundServiceType != that.mForegroundServiceType) {
            return false;
        }
        return this.mNotification.equals(that.mNotification);
    }

    @Override
    public final int hashCode() {
        // Folds the two ints with the usual multiplier 31, then adds the notification's hash; for
        // ID 1 and type 2 that gives (1*31+2)*31 = 1023 plus the notification hash.
        int result = this.mNotificationId;
        return this.mNotification.hashCode() + (((result * 31) + this.mForegroundServiceType) * 31);
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + this.mNotificationId + ", mForegroundServiceType=" + this.mForegroundServiceType + ", mNotification=" + this.mNotification + '}';
    }
}
