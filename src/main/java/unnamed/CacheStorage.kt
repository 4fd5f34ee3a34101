package unnamed

/**
 * A cache of JSON payloads on disk, as the component hands it on (binding 10 is JsonDiskCache).
 * Its users reach JsonDiskCache's own members; nothing is called through this type yet.
 */
interface CacheStorage
