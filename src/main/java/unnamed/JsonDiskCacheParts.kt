package unnamed

/** What [JsonDiskCache] keeps on disk: one subdirectory of the JSON cache per kind. */
enum class CacheKind {
    /** Add-on manifests, by manifest URL (AddonRegistry). */
    ADDON_MANIFEST,

    /** Poster payloads: never written to disk. */
    POSTER,
}

/** A persistent store of cached payloads ([JsonDiskCache] is the app's one). */
interface CacheStorage
