// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault, toSet) under the renamed name IterableUtils.
package unnamed;

import java.util.Set;

/** The Kotlin collection helpers that callers reach under this name; each hands on to {@link CollectionUtils}. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** The collection's size, or {@code defaultSize} for an iterable that is not a collection. */
    public static int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(elements, defaultSize);
    }

    /** The elements as a read-only set, in their order. */
    public static Set toSet(Iterable elements) {
        return CollectionUtils.toSet(elements);
    }
}
