package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * One title key's lock in [ArtLoader]: lookups for the same key take [mutex] one at a time, and
 * [count] (holders and waiters) tells when the last one has left so the entry can be dropped.
 */
internal class LookupLock {
    val mutex: Mutex = Mutex()
    var count: Int = 0
}
