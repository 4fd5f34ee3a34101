// Stand-in for kotlinx.coroutines.sync.Mutex under a renamed name (the lock that compiled coroutine frames keep across a suspension).
package unnamed;

/**
 * The renamed Mutex type of the compiled coroutine frames' spilled fields (StatsRepository's
 * fetchAndStoreStat, ConnectionsRepository's lookupEpisodeId ... hold their lock in one while they
 * suspend). {@link Mutex} under another name; it adds nothing.
 */
public interface ContinuationState5 extends Mutex {
}
