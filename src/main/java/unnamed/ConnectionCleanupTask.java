/*
 * A scheduled task whose kind picks one of four jobs on its owner: trimming a disk cache and
 * rebuilding its journal, pinging a multiplexed connection, pruning idle connections from a pool,
 * or running a deferred action. runOnce returns the delay before the next run. The pool prune
 * returns a delay in nanoseconds, 0 or -1; the other kinds return -1.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectionCleanupTask extends ScheduledTask {
    public final int kind;
    /**
     * The owner's type follows kind: DiskCache for 0, MultiplexedConnection for 1, ConnectionPool
     * for 2, DeferredAction for any other value.
     */
    public final Object owner;

    public ConnectionCleanupTask(Object obj, String str, int i) {
        super(str, true);
        this.kind = i;
        this.owner = obj;
    }

    /**
     * Counts in-use and idle connections and finds the one idle the longest, locking each
     * connection while the pool prunes and counts its calls. Unless an eviction limit is hit, it
     * returns the time left until the oldest idle connection reaches keep-alive, the full
     * keep-alive when only busy connections exist, or -1 when there are none. Otherwise it evicts
     * that one connection and returns 0.
     */
    private final long pruneIdleConnections() {
        ConnectionPool pool = (ConnectionPool) this.owner;
        long nanoTime = System.nanoTime();
        PooledConnection longestIdle = null;
        Iterator it = ((ConcurrentLinkedQueue) pool.connections).iterator();
        int idleCount = 0;
        int inUseCount = 0;
        long longestIdleDuration = Long.MIN_VALUE;
        while (it.hasNext()) {
            PooledConnection connection = (PooledConnection) it.next();
            Checks.checkValue(connection, "connection");
            synchronized (connection) {
                if (pool.pruneAndCountCalls(connection, nanoTime) > 0) {
                    inUseCount++;
                } else {
                    idleCount++;
                    long idleDuration = nanoTime - connection.idleAtNanos;
                    if (idleDuration > longestIdleDuration) {
                        longestIdle = connection;
                        longestIdleDuration = idleDuration;
                    }
                }
            }
        }
        long keepAlive = pool.keepAliveNanos;
        // No eviction while the oldest idle connection is younger than keep-alive and at most five
        // are idle; e.g. keep-alive 300 s, oldest idle 120 s and three idle give a delay of 180 s.
        if (longestIdleDuration < keepAlive && idleCount <= 5) {
            if (idleCount > 0) {
                return keepAlive - longestIdleDuration;
            }
            if (inUseCount > 0) {
                return keepAlive;
            }
            return -1L;
        }
        Checks.checkNotNull(longestIdle);
        synchronized (longestIdle) {
            // Checked again under the lock: if the connection gained a call, or its idle start
            // moved since the scan, nothing is evicted and 0 is returned.
            if (!longestIdle.calls.isEmpty()) {
                return 0L;
            }
            if (longestIdle.idleAtNanos + longestIdleDuration != nanoTime) {
                return 0L;
            }
            // Flagged so that it takes no new exchanges, and taken out of the pool before its
            // socket is closed outside the lock.
            longestIdle.noNewExchanges = true;
            ((ConcurrentLinkedQueue) pool.connections).remove(longestIdle);
        }
        Socket socket = longestIdle.socket;
        Checks.checkNotNull(socket);
        IoUtil.closeQuietly(socket);
        // With the pool now empty, the tasks still queued on its cleanup queue are cancelled.
        if (((ConcurrentLinkedQueue) pool.connections).isEmpty()) {
            ((TaskQueueHandle) pool.cleanupQueue).cancelAll();
        }
        return 0L;
    }

    @Override // unnamed.ScheduledTask
    public final long runOnce() {
        switch (this.kind) {
            case 0:
                // Work happens under the cache lock and only when the cache is initialized and
                // open. A failed trim still lets the rebuild run; each failure is recorded in its
                // own flag.
                DiskCache cache = (DiskCache) this.owner;
                synchronized (cache) {
                    if (cache.initialized) {
                        if (!cache.closed) {
                            try {
                                cache.trimToSize();
                            } catch (IOException unused) {
                                cache.mostRecentTrimFailed = true;
                            }
                            try {
                                if (cache.journalRebuildRequired()) {
                                    cache.rebuildJournal();
                                    // The redundant-op count restarts at zero only after a rebuild
                                    // succeeds.
                                    cache.redundantOpCount = 0;
                                }
                            } catch (IOException unused2) {
                                cache.mostRecentRebuildFailed = true;
                                // After a failed rebuild, journal writes go to a sink that
                                // discards them.
                                cache.journalWriter = PopupHandles.buffer(new DiscardingSink());
                            }
                        }
                    }
                }
                return -1L;
            case 1:
                MultiplexedConnection multiplexed = (MultiplexedConnection) this.owner;
                try {
                    // An IO failure while sending the ping fails the whole connection with that
                    // exception.
                    multiplexed.writer.ping(2, 0, false);
                } catch (IOException e) {
                    multiplexed.failConnection(2, 2, e);
                }
                return -1L;
            case 2:
                return pruneIdleConnections();
            default:
                ((DeferredAction) this.owner).run();
                return -1L;
        }
    }

    /**
     * Same as the other constructor, with name and owner passed in swapped order.
     */
    public ConnectionCleanupTask(String str, Object obj, int i) {
        super(str, true);
        this.kind = i;
        this.owner = obj;
    }
}
