/*
 * Loads a selection through the host, using the host's default selection when loadInstance returns
 * null.
 */
package unnamed

import com.dordavan.source.addon.AddonHost
import com.dordavan.source.api.SourceInstance

private suspend fun AddonHost.loadAddonInstance(
    instance: SourceInstance,
    context: String,
    title: String,
    year: SourceResultMapper,
    season: MediaCache
) : StreamSelection {
    return loadInstance(instance, context, title, year, season) ?: AddonHost.defaultSelection
}
