// Stand-in for kotlin.collections.CollectionsKt under another renamed name; Stand-in for kotlin.collections.CollectionsKt (MutableCollections) under another renamed name.

// Stand-in for kotlin.collections.CollectionsKt (addAll, removeAll with a predicate, convertToListIfNotCollection) under a renamed name.
package unnamed;

import java.util.Collection;
import java.util.List;

/** Another name of {@link CollectionUtils}, with the further names its callers use. */

/** Another name of {@link CollectionUtils}, with the mutable-collection functions its callers use. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CollectionUtils3 extends CollectionUtils {
    protected CollectionUtils3() {
    }

    /** addAll(elements): adds every element; true when the collection changed. */

    public static boolean addAll(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }


    public static boolean addAll(Collection collection, Object[] elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }

    public static boolean addAll(Collection collection, kotlin.sequences.Sequence elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }

    public static boolean appendAll(Collection collection, Iterable elements) {
        return addAll(collection, elements);
    }

    /** The iterable itself when it is a collection, otherwise its elements in a new list. */
    public static Collection asCollection(Iterable elements) {
        return elements instanceof Collection ? (Collection) elements : toList(elements);
    }

    /** removeAll(predicate): removes the elements the predicate accepts; true when any was removed. */
    public static boolean removeMatching(List list, Object predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, (kotlin.jvm.functions.Function1) predicate);
    }

    public static boolean appendAll(Collection collection, Object[] elements) {
        return addAll(collection, elements);
    }

    /** Removes every element that the predicate accepts; true when any was removed. */
    public static boolean removeMatching(List list, kotlin.jvm.functions.Function1 predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }
}
