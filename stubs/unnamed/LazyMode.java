// Stand-in for kotlin.LazyThreadSafetyMode under a renamed name.
package unnamed;

/** How a lazy value guards its first computation against other threads. */
public enum LazyMode {
    /** One thread computes the value; the others wait for it. */
    SYNCHRONIZED(kotlin.LazyThreadSafetyMode.SYNCHRONIZED),
    /** Threads may compute it at once; the first result is kept. */
    PUBLICATION(kotlin.LazyThreadSafetyMode.PUBLICATION),
    /** No guard, for values used on one thread. */
    NONE(kotlin.LazyThreadSafetyMode.NONE);

    public final kotlin.LazyThreadSafetyMode kotlinMode;

    LazyMode(kotlin.LazyThreadSafetyMode kotlinMode) {
        this.kotlinMode = kotlinMode;
    }
}
