/*
 * Fetches series categories through the Xtream API with the configured credentials, and returns an
 * empty list on any failure.
 */
package unnamed

import com.dordavan.source.xtream.XtreamConfig
import com.dordavan.source.xtream.XtreamSourceProvider
import java.util.concurrent.CancellationException

class FetchSeriesCategories2(
    private val client: XtreamSourceProvider,
    private val api: XtreamApi,
    private val config: XtreamConfig,
) {
    suspend fun run(): List<JsonObject> = try {
        api.request(config.username, config.password, "get_series_categories")
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the caller's coroutine still stops.
        throw e
    } catch (_: Throwable) {
        emptyList()
    }
}
