/*
 * Takes up to quota ids of local items of the given kind that the exclusion set built from host
 * allows, in local order, and returns the processor's result for them.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem

suspend fun coordinate(
    local: List<MediaItem>,
    host: List<MediaItem>,
    quota: Int,
    kind: MediaKind,
    slice: SimilarityScanner,
): List<*> {
    val excluded = ExclusionSet(host)
    val q = local.asSequence()
        .filter { it.kind == kind }
        .filter { excluded.allows(it) }
        .take(quota)
        .map { it.id }
        .toList()
    return slice.processor.processCall(q)
}
