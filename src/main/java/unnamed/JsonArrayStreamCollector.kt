/*
 * Streams a top-level JSON array from a closable source, decoding each element separately and
 * emitting the decoded ones to a flow collector. The source and its buffered stream are opened and
 * closed within one collect call. Each element's raw text is captured into a reused buffer, then
 * decoded and emitted before the next element is read. Structural errors raise Fd1, while elements
 * that fail to decode are counted and skipped until a ratio threshold is crossed.
 */
package unnamed

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer

class JsonArrayStreamCollector<T : Any>(
    private val producer: suspend () -> Closeable,
    private val elementDecoder: ElementDecoder,
    private val elementSerializer: KSerializer<T>,
) {
    suspend fun collect(collector: FlowCollector<T>) =
        producer().use { resource ->
            BufferedInputStream((resource as StreamSource).openStream(), 65536).use { stream ->
                val reader = JsonStreamReader(stream)
                reader.skipWhitespace()
                if (reader.peek() != '['.code) throw Fd1("Expected a JSON array")
                reader.next()
                val buffer = ByteArrayOutputStream(2048)
                var oversized = 0
                var accepted = 0
                var skipped = 0
                reader.skipWhitespace()
                // An empty array emits nothing and passes the final check, because skipped stays
                // zero.
                if (reader.peek() == ']'.code) {
                    reader.next()
                } else {
                    var expectElement = true
                    while (true) {
                        if (expectElement) {
                            reader.skipWhitespace()
                            val byte = reader.peek()
                            if (byte == -1) throw Fd1("JSON array ended before its closing bracket")
                            // A leading comma, a doubled comma or a trailing comma before ']' all
                            // fail here.
                            if (byte == ','.code || byte == ']'.code) throw Fd1("Expected a JSON array element")
                            buffer.reset()
                            val captured = reader.captureValue(buffer, 1048576L)
                            // A false result is treated as an element over the 1048576-byte cap
                            // unless the stream has ended.
                            if (!captured) {
                                if (reader.peek() == -1) throw Fd1("JSON array ended inside an element")
                                // Oversized elements count as neither accepted nor skipped, so
                                // they do not affect the failure ratio.
                                oversized++
                                expectElement = false
                                continue
                            }
                            val json = buffer.toString(Charsets.UTF_8.name())
                            val item =
                                try {
                                    elementDecoder.decode(json, elementSerializer)
                                } catch (e: Fd1) {
                                    null
                                }
                            // The accepted count includes every captured element, whether or not
                            // it decoded, and is the denominator of the failure check.
                            accepted++
                            if (item != null) {
                                collector.emit(item)
                            } else {
                                skipped++
                            }
                            expectElement = false
                            continue
                        }
                        reader.skipWhitespace()
                        when (reader.next()) {
                            -1 -> throw Fd1("JSON array ended before its closing bracket")
                            ','.code -> expectElement = true
                            ']'.code -> break
                            else -> throw Fd1("Expected ',' or ']' after a JSON array element")
                        }
                    }
                }
                reader.skipWhitespace()
                // Only whitespace may follow the closing bracket, and this is checked before the
                // skip ratio.
                if (reader.peek() != -1) throw Fd1("Unexpected content after the JSON array")
                // Fails when no element could be decoded, or when many of them could not
                if (skipped > 0 && (skipped == accepted || (skipped > 15 && skipped.toLong() * 30 > accepted))) {
                    throw Fd1("Too many undecodable elements ($skipped of $accepted)")
                }
            }
        }
}
