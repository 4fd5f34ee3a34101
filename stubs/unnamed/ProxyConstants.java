// Stand-in for WorkManager's constraint proxy constants (androidx.work.impl.background.systemalarm) under a renamed holder.
package unnamed;

/** The constraint proxy's id, which the proxy reads as it forwards a broadcast. */
public final class ProxyConstants {
    public static final int PROXY_ID = 0;

    private ProxyConstants() {
    }
}
