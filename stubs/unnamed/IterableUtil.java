// Stand-in for kotlin.collections.CollectionsKt under another renamed name.
package unnamed;

/** Another name of {@link CollectionUtils}. */
public class IterableUtil extends CollectionUtils {
    protected IterableUtil() {
    }
}
