package unnamed;

/**
 * The type of ItemMapper's two static cache slots (firstCached, secondCached); nothing in the
 * first commit reads or writes them, so what they keep is not shown.
 */
public final class CachedValue {
}
