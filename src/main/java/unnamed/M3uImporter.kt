/*
 * Runs an M3U movie import by wrapping the parser, config, caller-supplied entries map and invoker
 * in an M3uMovieImporter and handing it to the M3U source.
 */
package unnamed

import com.dordavan.source.m3u.M3uConfig
import com.dordavan.source.m3u.M3uSourceProvider

class M3uImporter(
    private val m3uSource: M3uSource,
    private val parser: M3uSourceProvider,
    private val config: M3uConfig,
    private val entries: LinkedHashMap<EntryKey2, MovieEntry>,
) {
    suspend fun runImport(source: SuspendInvoker) {
        val importer = M3uMovieImporter(parser, config, entries, source)
        m3uSource.importMovies(importer)
    }
}
