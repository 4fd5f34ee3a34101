// Stand-in for kotlin.collections.CollectionsKt (the __IterablesKt part) under its minified name.
package unnamed;

/** The minified name of {@link CollectionUtils}, with collectionSizeOrDefault's minified name. */
public class Pv extends CollectionUtils {
    protected Pv() {
    }

    /** collectionSizeOrDefault: the size of a collection, otherwise the default. */
    public static int D0(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }
}
