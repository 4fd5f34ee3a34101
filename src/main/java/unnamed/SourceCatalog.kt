package unnamed

import com.dordavan.core.domain.model.MediaItem

/**
 * The details screen's related-title matcher (binding 252): finds each related title in the
 * enabled sources' libraries through [CatalogResolver], the class that does the work.
 */
class SourceCatalog(catalogDao: CatalogDao, sources: SavedSourceRepository) : RelatedMatcher {
    private val resolver = CatalogResolver(catalogDao, sources)

    override suspend fun match(candidates: List<RelatedTitleCandidate>): List<MediaItem> =
        resolver.resolveSourceInstances(
            candidates.map { ResolveRequest(it.imdbId, it.tmdbId, it.title.orEmpty(), it.year, null) },
        )
}
