/*
 * Runs one of five small jobs from call(), chosen by kind. The jobs are: returning payload as an
 * Integer or as an AssetFileDescriptor, reading an AtomicReference, storing the local canonical
 * host name into an io.sentry.N instance, or handing out the next alarm id from a WorkDatabase.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import androidx.work.impl.WorkDatabase;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchCallable implements Callable
{
    public final int kind;
    public final Object payload;

    public DispatchCallable(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() throws UnknownHostException {
        final int kind = this.kind;
        final int n = 0;
        switch (kind) {
            // Any kind outside 0 to 3 lands here and requires payload to be an Integer.
            default: {
                return (Integer)this.payload;
            }
            case 3: {
                return ((AtomicReference)this.payload).get();
            }
            case 2: {
                final io.sentry.N cache = (io.sentry.N)this.payload;
                cache.getClass();
                try {
                    cache.e.getClass();
                    cache.b = InetAddress.getLocalHost().getCanonicalHostName();
                    cache.c = System.currentTimeMillis() + cache.a;
                    return null;
                }
                finally {
                    // set(false) on d runs whether the host lookup succeeds or throws
                    // UnknownHostException; that exception then propagates out of call.
                    cache.d.set(false);
                }
            }
            case 1: {
                return (AssetFileDescriptor)this.payload;
            }
            case 0: {
                final WorkDatabase database = ((AlarmIdGenerator)this.payload).database;
                final Long stored = database.s().q("next_alarm_manager_id");
                int current;
                // A missing stored value counts as 0, so the first call returns 0 and writes back
                // 1.
                if (stored != null) {
                    current = (int)(long)stored;
                }
                else {
                    current = 0;
                }
                int next = n;
                // Example: stored 41 returns 41 and writes back 42. Stored Integer.MAX_VALUE
                // returns Integer.MAX_VALUE and writes back 0 from n, so the id does not overflow
                // to Integer.MIN_VALUE.
                if (current != Integer.MAX_VALUE) {
                    next = current + 1;
                }
                database.s().t(new PreferenceEntry((long)next, "next_alarm_manager_id"));
                return current;
            }
        }
    }
}
