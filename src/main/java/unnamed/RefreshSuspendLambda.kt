/*
 * Reloads the guide from the owner's last catalogs and passes both reload flags through unchanged.
 */
package unnamed

import com.dordavan.source.api.SourceInstance

class RefreshSuspendLambda(
    val owner: LiveGuideViewModel,
    val forceReload: Boolean,
    val keepCache: Boolean
) {
    suspend operator fun invoke() {
        owner.loadGuide(owner.lastCatalogs as List<SourceInstance>, forceReload, keepCache)
    }
}
