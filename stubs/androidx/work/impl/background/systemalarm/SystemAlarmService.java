// Stand-in for androidx.work.impl.background.systemalarm.SystemAlarmService (androidx.work), not served for the JVM.
package androidx.work.impl.background.systemalarm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The alarm scheduler's command service, which the constraint proxy starts when a constraint
 * changes. The WorkManager stand-in schedules nothing (it runs work when asked), so a command leaves
 * nothing to re-check: the service takes it and stops.
 */
public class SystemAlarmService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
