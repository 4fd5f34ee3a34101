/*
 * Parses a playlist and emits a catalog row for each entry classified as a movie. Each entry's
 * stream URL is first resolved against the configured playlist URL.
 */
package unnamed

import com.dordavan.source.m3u.M3uConfig
import com.dordavan.source.m3u.M3uSourceProvider

internal class M3uMovieImporter(
    private val owner: M3uSourceProvider,
    private val config: M3uConfig,
    private val categories: LinkedHashMap<String, MediaKind>,
    private val sink: SuspendInvoker,
) {
    suspend fun run(source: PlaylistSource) {
        for (entry in M3uParser.parse(source)) {
            val item = entry.copy(url = StreamUrlResolver.resolve(entry.url, config.playlistUrl))
            // A category mapping for the entry's genre wins, and entries with no genre or an
            // unmapped genre fall back to the mapper's classification.
            val kind = item.genre()?.let(categories::get) ?: MediaItemMapper.toKind(item)
            if (kind == MediaKind.MOVIE) {
                val row = CatalogItemRow(
                    logo = item.posterUrl(),
                    id = MediaItemMapper.stableId(item),
                    title = MediaItemMapper.displayTitle(item),
                    group = item.genre(),
                    position = item.sortOrder,
                )
                sink.callSuspend(row)
            }
        }
    }
}
