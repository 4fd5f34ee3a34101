/*
 * Runs one of four per-source queries against the content repository, picked by caseIndex, and
 * returns its result untyped.
 */
package unnamed

import com.dordavan.source.api.SourceInstance

class SourceQueryDispatcher(
    private val services: ContentRepository,
    private val instance: SourceInstance,
    private val caseIndex: Int
) {
    suspend fun run(): Any? {
        // Any index other than 0, 1 or 2, negatives included, falls through to the mirrored check.
        return when (caseIndex) {
            0 -> services.customize.queryHiddenCategories(
                instance.providerId,
                instance.instanceId,
                MediaKind.LIVE
            )
            1 -> services.catalogDao.countForSource(
                instance.providerId,
                instance.instanceId
            )
            2 -> services.library.isMirrorStale(instance)
            else -> services.library.isMirrored(instance, MediaKind.LIVE)
        }
    }
}
