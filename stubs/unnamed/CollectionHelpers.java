// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault, a sequence's toList) under another renamed name.
package unnamed;

/** Another name of {@link CollectionUtils}, with collectionSizeOrDefault's name sizeOrDefault. */
public final class CollectionHelpers extends CollectionUtils {
    private CollectionHelpers() {
    }

    /** collectionSizeOrDefault: the size of a collection, otherwise the default. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** sequence.toList(). */
    public static <T> java.util.List<T> toList(kotlin.sequences.Sequence<T> sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }

    /** The size of a collection, else the number of elements the iterable gives. */
    public static int sizeOf(Iterable<?> iterable) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : kotlin.collections.CollectionsKt.count(iterable);
    }
}
