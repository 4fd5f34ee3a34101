package unnamed;

public final class ParkedWaiter {
    /**
     * Shared marker instance, built through the int constructor so no thread is recorded.
     */
    public static final ParkedWaiter NO_WAITER = new ParkedWaiter(0);
    public volatile Thread thread;
    public volatile ParkedWaiter next;

    public ParkedWaiter() {
        DebugFlags.atomicHelper.putThread(this, Thread.currentThread());
    }

    // Placeholder constructor that does not record the current thread
    public ParkedWaiter(int i) {
    }
}
