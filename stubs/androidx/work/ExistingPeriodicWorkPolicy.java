// Stand-in for androidx.work.ExistingPeriodicWorkPolicy (androidx.work), not served for the JVM.
package androidx.work;

/** What enqueueing unique periodic work does when work of that name is already kept. */
public enum ExistingPeriodicWorkPolicy {
    REPLACE, KEEP, UPDATE, CANCEL_AND_REENQUEUE
}
