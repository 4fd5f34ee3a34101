package unnamed

import com.dordavan.source.stalker.StalkerEpgParser
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds the block that runs a request for the given token and
 * hands each result to [collector] through [results].
 */
internal fun StalkerEpgParser.tokenRequestBlock(
    primary: StalkerChannel,
    secondary: StalkerChannel,
    baseUrl: String,
    macAddress: String,
    collector: FlowCollector<Any?>,
    results: HashMap<String, Any?>,
): suspend (String) -> Unit = { token ->
    requestWithToken(primary, secondary, baseUrl, macAddress, token) { entries: Map<String, Any?> ->
        results.putAll(entries)
        // The same HashMap is emitted after every batch, so collectors hold a map that later
        // batches keep filling.
        collector.emit(results)
    }
}
