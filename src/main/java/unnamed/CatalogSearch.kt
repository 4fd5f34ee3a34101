package unnamed

/**
 * The catalog's title search (binding 230) over the catalog mirror ([catalogDao]) and the saved
 * sources; SearchIndex (binding 245) is built on it. No first-commit file reads either binding
 * yet; their queries come with the callers that make them.
 */
class CatalogSearch(
    @JvmField val catalogDao: CatalogDao,
    @JvmField val savedSources: SavedSourceRepository,
)
