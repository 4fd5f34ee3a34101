// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under another renamed name.
package unnamed;

/** Another name of {@link CollectionUtils}, with collectionSizeOrDefault's name sizeOrDefault. */
public final class CollectionHelpers extends CollectionUtils {
    private CollectionHelpers() {
    }

    /** collectionSizeOrDefault: the size of a collection, otherwise the default. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }
}
