package unnamed;

/**
 * The companion object of com.dordavan.core.metadata.art.ArtCache; the cache only touches it
 * (Companion.getClass()) before reading its lifetime limits.
 */
public final class ArtCacheCompanion {
}
