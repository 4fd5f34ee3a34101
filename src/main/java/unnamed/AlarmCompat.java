/*
 * Schedules an exact alarm by passing the type, trigger time and pending intent straight to the
 * given AlarmManager.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;

/**
 * Wrapper for scheduling an exact alarm.
 */
public abstract class AlarmCompat {

    public static void setExactAlarm(AlarmManager alarmManager, int type, long triggerAtMillis, PendingIntent operation) {
        alarmManager.setExact(type, triggerAtMillis, operation);
    }
}
