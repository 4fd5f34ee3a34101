/*
 * ThreadFactory that gives every new thread the same fixed name and the daemon flag set at
 * construction; threads are not numbered, so they all share one name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory2(final String str, final boolean z) {
        this.name = str;
        this.daemon = z;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        final String name = this.name;
        Intrinsics.checkNotNullParameter(name, "$name");
        final Thread thread = new Thread(runnable, name);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
