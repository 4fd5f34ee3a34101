package unnamed

import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.source.api.SourceInstance

// The names the source catalog screen's view model (BrowseViewModel) gives to members that the
// repositories and the catalog model declare under others.

/** The catalog's id, `<section>/<categoryId>` for mirrored catalogs. */
val BrowseCatalog.id: String
    get() = catalogId

/** The catalog's title as the source names it. */
val BrowseCatalog.title: String
    get() = label

/**
 * The key a catalog is hidden and counted under: the category id after the section
 * ("series/7" gives "7"). "vod" or "vod/" gives "", the all-categories entry, which the catalog
 * screen leaves out.
 */
fun catalogKey(catalogId: String): String = catalogId.substringAfter('/', "")

/** What kind of source a provider id is, as the catalog screen's header names it. */
fun providerLabel(providerId: String): String = when (providerId) {
    "m3u" -> "M3U playlist"
    "xtream" -> "Xtream"
    "stalker" -> "Stalker portal"
    "plex" -> "Plex"
    "addon" -> "Add-on"
    else -> providerId
}

/** The mirrored catalogs of [kind] ([CatalogRepository.mirroredCatalogs]): null when they cannot be listed. */
suspend fun CatalogRepository.browse(instance: SourceInstance, kind: MediaKind): List<BrowseCatalog>? =
    mirroredCatalogs(instance, kind)

/** Item counts by category id of [kind] in the mirror ([CatalogRepository.countItemsByCategory]). */
suspend fun CatalogRepository.countItems(instance: SourceInstance, kind: MediaKind): Map<String, Int> {
    val counts = LinkedHashMap<String, Int>()
    for ((categoryId, count) in countItemsByCategory(instance, kind)) {
        if (categoryId != null) counts[categoryId] = count
    }
    return counts
}

/** The category ids of [kind] the user has hidden for one saved source. */
suspend fun HiddenCategoryRepository.hiddenCatalogs(providerId: String, instanceId: String, kind: MediaKind): Set<String> =
    queryHiddenCategories(providerId, instanceId, kind)

/** The provider's own catalog list for one saved instance ([SourceEntry.catalogs]). */
suspend fun SourceEntry.fetch(instanceId: String): List<BrowseCatalog> = catalogs(instanceId)

/** A saved source's title among its siblings ([SourceDisplayNames.uniqueDisplayName] with the custom name); [mask] is unused. */
fun SourceDisplayNames.sourceTitle(instance: SourceInstance, siblings: List<SourceInstance>, mask: Int): String =
    uniqueDisplayName(instance, siblings, true)
