/*
 * Starts an async FetchEpgContinuation in scope for each entry, and every task shares one
 * six-permit limiter and one counter. After all tasks are awaited, the counter's final value is
 * returned together with the pairs that have items.
 */
package unnamed

import com.dordavan.source.stalker.StalkerEpgParser
import java.util.concurrent.atomic.AtomicInteger

/** Runs one task per entry, at most six at a time, and keeps the non-empty results. */
internal suspend fun fetchAll(
    scope: TaskScope,
    entries: List<Map.Entry<String, String>>,
    channel: StalkerChannel2,
    portalUrl: String,
    macAddress: String,
    parser: StalkerEpgParser,
    token: String,
    clock: Clock2,
): IndexedList {

    val self = scope
    val permits = PermitLimiter.create(6)
    val counter = AtomicInteger(0)

    val tasks = entries.map {
        val key: String = it.key
        val value: String = it.value
        CoroutineHelper.async(
            self,
            block = FetchEpgContinuation(
                permits,
                key,
                channel,
                portalUrl,
                macAddress,
                parser,
                token,
                value,
                counter,
                clock,
                null,
            ),
        )
    }
    val results = BackgroundModifier.awaitAll(tasks)
    val iterable = results as Iterable<Pair2>
    // Pairs with no items are dropped; for example, results with 0, 4 and 2 items keep two pairs.
    val kept: List<Pair2> = iterable.filter { (it.items as Collection<*>).isNotEmpty() }
    val get = counter.get()

    return IndexedList(get, kept)
}
