// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under another renamed name.
package unnamed;

/** Another name of {@link CollectionUtils}, with collectionSizeOrDefault's other names. */
public class CollectionSizes extends CollectionUtils {
    protected CollectionSizes() {
    }

    public static int D0(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }
}
