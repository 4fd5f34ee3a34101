// Stand-in for kotlin.collections.CollectionsKt under another renamed name.
package unnamed;

/** Another name of {@link CollectionUtils}, under which WatchlistLadder and MergedSnapshot call it. */
public final class IterableSizes extends CollectionUtils {
    private IterableSizes() {
    }
}
