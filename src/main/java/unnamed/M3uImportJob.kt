/*
 * Runs the M3U source with a continuation that carries the importer, config, group map and sink,
 * so the playlist import proceeds inside execute.
 */
package unnamed

import com.dordavan.source.m3u.M3uConfig
import com.dordavan.source.m3u.M3uSourceProvider
import java.util.LinkedHashMap

internal suspend fun m3uImportJob(
    source: M3uSource,
    importer: M3uSourceProvider,
    config: M3uConfig,
    groupMap: LinkedHashMap<String, Any?>,
    sink: SuspendInvoker,
) {
    source.execute(
        PlaylistImportContinuation(importer, config, groupMap, sink, null)
    )
}
