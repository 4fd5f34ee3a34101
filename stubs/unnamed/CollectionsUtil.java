// Stand-in for kotlin.collections.CollectionsKt under a renamed name.
package unnamed;

/** Another name of {@link CollectionUtils}. */
public class CollectionsUtil extends CollectionUtils {
    protected CollectionsUtil() {
    }

    /** Kotlin's listOf(vararg): the values as a list (PlexPagingCollector fingerprints a page's ends by it). */
    public static java.util.List<Object> combine(Object... values) {
        return kotlin.collections.CollectionsKt.listOf(values);
    }
}
