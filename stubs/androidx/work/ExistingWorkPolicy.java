// Stand-in for androidx.work.ExistingWorkPolicy (androidx.work), not served for the JVM.
package androidx.work;

/** What enqueueing unique one-time work does when work of that name is already kept. */
public enum ExistingWorkPolicy {
    REPLACE, KEEP, APPEND, APPEND_OR_REPLACE
}
