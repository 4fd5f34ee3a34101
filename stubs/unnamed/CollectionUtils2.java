// Stand-in for kotlin.collections.CollectionsKt under a renamed name.
package unnamed;

/** Another name of {@link CollectionUtils}. */
public class CollectionUtils2 extends CollectionUtils {
    protected CollectionUtils2() {
    }
}
