// Stand-in for androidx.work.NetworkType (androidx.work), not served for the JVM.
package androidx.work;

/** The network a piece of work needs. */
public enum NetworkType {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
