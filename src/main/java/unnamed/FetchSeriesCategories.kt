/*
 * Asks the repository for series categories with the config's username and password, returning an
 * empty list on any failure other than cancellation.
 */
package unnamed

import com.dordavan.source.xtream.XtreamConfig
import com.dordavan.source.xtream.XtreamSourceProvider
import java.util.concurrent.CancellationException

suspend fun fetchSeriesCategories(client: XtreamSourceProvider, repository: XtreamApi, config: XtreamConfig) : List<XtreamCategory> {
    return try {
        val url = config.username
        val policy = config.password

        repository.fetchCategories(url, policy, "get_series_categories")
    } catch (ex: CancellationException) {
        throw ex
    } catch (ignored: Throwable) {
        emptyList()
    }
}
