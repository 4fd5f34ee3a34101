/*
 * Reads a provider's HTTP response as a JSON array of channels and passes each decoded
 * StalkerChannel to the collector as soon as it is parsed, so the whole array is never held in
 * memory. The byte stream is wrapped with the caller's coroutine context, buffered at 64 KiB and
 * walked by JsonStreamReader; each element is copied into one reused buffer, decoded, then
 * emitted.
 */
package unnamed

import com.dordavan.source.stalker.model.StalkerChannel
import java.io.BufferedInputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

suspend fun ProviderSuspendAdapter.readChannelStream(decoder: ElementDecoder, collector: ChannelEmitter) {
    val context = coroutineContext
    (this.invoke() as HttpResponseBody).use { source ->
        BufferedInputStream(cancellableInputStream(source.byteStream(), context), 64 * 1024).use { buffered ->
            val jr = JsonStreamReader(buffered)
            if (!openJsonArray(jr)) return
            val elementBuf = java.io.ByteArrayOutputStream(2048)
            var emitted = 0
            var errored = 0
            while (true) {
                jr.skipWhitespace()
                val b = jr.peek()
                if (b == -1 || b == ']'.code) break
                if (b == ','.code) { jr.advance(); continue }
                elementBuf.reset()
                // An element that is unreadable or larger than 1 MiB is counted in errored and
                // skipped, and the loop moves on.
                if (!jr.readValue(elementBuf, 1 * 1024 * 1024)) { errored++; continue }
                val json = elementBuf.toString(Charsets.UTF_8.name())
                val channel = try {
                    decoder.decode(json, StalkerChannel.serializer()) as StalkerChannel?
                } catch (t: CancellationException) { throw t }
                catch (t: Exception) {
                    errored++
                    null
                }
                if (channel != null) {
                    emitted++
                    collector.emit(channel)
                }
            }
        }
    }
}
