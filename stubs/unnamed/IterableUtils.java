// Stand-in for kotlin.collections.CollectionsKt under another renamed name.
package unnamed;

/** Another name of {@link CollectionUtils}, under which WatchlistLadder and MergedSnapshot call it. */
public final class IterableUtils extends CollectionUtils {
    private IterableUtils() {
    }
}
