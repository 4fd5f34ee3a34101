package unnamed

/**
 * The search index over the catalog's title search (binding 245; binding 244 hands out the same
 * instance). The search screen's own service is ItemSearchService (binding 260); no first-commit
 * file reads this binding yet.
 */
class SearchIndex(
    @JvmField val catalogSearch: CatalogSearch,
    @JvmField val savedSources: SavedSourceRepository,
)
