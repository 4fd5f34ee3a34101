/*
 * Chooses a readable label for a source instance, mostly from keys in its configJson. Labels that
 * repeat among instances of the same provider get a number.
 */
package unnamed

import com.dordavan.source.api.SourceInstance
import java.net.URI

object SourceDisplayNames {
    /**
     * Order of choice: customName (only with withSiblings), addonName, the host of the first URL
     * key, displayName, then providerId when displayName is blank.
     */
    fun displayName(instance: SourceInstance, withSiblings: Boolean): String {
        if (withSiblings) {
            metadataString(instance, "customName")
                ?.let { return it }
        }
        metadataString(instance, "addonName")?.let { return it }
        configUrl(instance)?.let { return it }
        return instance.displayName.ifBlank { instance.providerId }
    }

    fun uniqueDisplayName(instance: SourceInstance, siblings: List<SourceInstance>, withSiblings: Boolean): String {
        val base = displayName(instance, withSiblings)
        // Three same-provider siblings labelled Host with sortOrder 0, 1 and 2 become Host, Host 2
        // and Host 3.
        val sameProvider = siblings
            .filter { it.providerId == instance.providerId && displayName(it, withSiblings) == base }
            .sortedWith(compareBy({ it.sortOrder }, { it.instanceId }))
        if (sameProvider.size <= 1) return base
        val index = sameProvider.indexOfFirst { it.instanceId == instance.instanceId }
        // An instance missing from siblings gets index -1 and keeps the plain label.
        return if (index <= 0) base else "$base ${index + 1}"
    }

    fun displayNameWithSiblings(instance: SourceInstance, siblings: List<SourceInstance> = emptyList()): String =
        uniqueDisplayName(instance, siblings, withSiblings = true)

    private fun configUrl(source: SourceInstance): String? =
        runCatching {
            val config = metadataConfig.d(source.configJson).h()
            URL_KEYS.firstNotNullOfOrNull { key ->
                config[key]?.i()?.a?.takeIf { it.isNotBlank() }
            }
                ?.let { URI(it.trim()).host }
                ?.takeIf { it.isNotBlank() }
                ?.humanize(source.providerId)
        }.getOrNull()

    fun metadataString(source: SourceInstance, key: String): String? =
        runCatching {
            metadataConfig.d(source.configJson).h()[key]?.i()?.a?.trim()?.takeIf { it.isNotBlank() }
        }.getOrNull()

    // For addon hosts with a subdomain, turns the first label (without "www"
    // and a "vN-" prefix) into a capitalised name; otherwise keeps the host.
    private fun String.humanize(providerId: String): String {
        // For addon, v2-stream-hub.example.org becomes Stream.hub; two-label hosts and all-digit
        // labels keep the host.
        if (providerId != "addon") return this
        val parts = split('.').filter { it.isNotBlank() }
        if (parts.size < 3) return this
        return parts.first()
            .removePrefix("www")
            .replace(Regex("^v\\d+-"), "")
            .replace('-', '.')
            .takeIf { it.isNotBlank() && it.any { ch -> !ch.isDigit() } }
            ?.replaceFirstChar { it.uppercase() }
            ?: this
    }

    private val metadataConfig = g01.N(DisplayNameLambda(27))

    /**
     * Their order sets which URL wins when several are present.
     */
    private val URL_KEYS = listOf("baseUrl", "playlistUrl", "portalUrl", "manifestUrl")
}
