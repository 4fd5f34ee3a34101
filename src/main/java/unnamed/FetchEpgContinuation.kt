/*
 * Fetches the short EPG for one Stalker channel while holding jd, and returns the channel id
 * paired with the parsed entries. A success increments counter and calls limiter. Any other
 * exception also calls limiter but yields an empty list. jd is released on every path out of the
 * try.
 */
package unnamed

import com.dordavan.source.stalker.StalkerClient
import com.dordavan.source.stalker.model.StalkerEnvelope
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

class FetchEpgContinuation(
    private val jd: JsonSource,
    private val channelId: String,
    private val cm: StalkerChannel2,
    private val macAddress: String,
    private val serial: String,
    private val stalker: StalkerClient,
    private val streamId: String,
    private val token: String,
    private val counter: AtomicInteger,
    private val limiter: ActionCallback,
) {
    suspend operator fun invoke(scope: CoroutineScope): kotlin.Pair<String, List<Any>> {
        // Acquire comes before the try, so if it throws, the finally block does not release jd.
        jd.acquire()
        try {
            val listValue = stalker.channelParam(streamId)
            val envelope = cm.request(macAddress, serial, listValue, token, 6, "itv", "get_short_epg", "1-xml") as StalkerEnvelope<*>
            val response = envelope.data as ShortEpgResponse
            // counter counts only successful fetches, since the failure path does not increment
            // it.
            counter.incrementAndGet()
            limiter.invoke()
            return kotlin.Pair(channelId, stalker.parseShortEpg(response, token))
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            limiter.invoke()
            stalker.loggingEnabled
            return kotlin.Pair(channelId, emptyList())
        } finally {
            (jd as SyncGuardRelease).release()
        }
    }
}
