// Stand-in for kotlin.collections.CollectionsKt under a renamed name.
package unnamed;

/** Another name of {@link CollectionUtils}. */
public class CollectionsUtil extends CollectionUtils {
    protected CollectionsUtil() {
    }
}
