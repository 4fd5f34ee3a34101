package unnamed

/**
 * What a JsonDiskCache entry holds; each kind gets its own subdirectory, named after the constant
 * in lower case. POSTER entries are never written (images have their own cache).
 */
enum class CacheKind {
    /** An add-on's manifest (AddonManifestCache.Persisted). */
    MANIFEST,

    /** A poster image: not kept in the JSON cache. */
    POSTER,
}
