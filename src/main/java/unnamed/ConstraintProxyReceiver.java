/*
 * Turns any broadcast it receives into a start command for SystemAlarmService with the action
 * ACTION_CONSTRAINTS_CHANGED.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import j$.util.Objects;

public abstract class ConstraintProxyReceiver extends BroadcastReceiver {
    public static final int proxyId = 0;

    static {
        TaggedStrategy.makeWorkTag("ConstraintProxy");
    }

    public ConstraintProxyReceiver() {
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        TaggedStrategy jr = TaggedStrategy.getInstance();
        Objects.toString(intent);
        jr.getClass();
        int i = ProxyConstants.PROXY_ID;
        Intent intent2 = new Intent(context, (Class<?>) SystemAlarmService.class);
        intent2.setAction("ACTION_CONSTRAINTS_CHANGED");
        // The new intent carries only that action; the incoming intent's action and extras are not
        // passed on, and the service is started on every broadcast.
        context.startService(intent2);
    }
}
