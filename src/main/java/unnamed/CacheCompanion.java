package unnamed;

/** The companion of {@link WeakReferenceCache}; it has no members. */
public final class CacheCompanion {
}
