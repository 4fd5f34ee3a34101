/*
 * Asks the registry to refresh the instance, with false for both flags.
 */
package unnamed

import com.dordavan.source.api.SourceInstance

class RefreshInstance(
    private val refresher: SourceRegistry2,
    private val instance: SourceInstance,
    ) {
    suspend operator fun invoke() {
        refresher.refresh(instance, false, false)
    }
}
