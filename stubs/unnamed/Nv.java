// Stand-in for kotlin.collections.CollectionsKt (the ___CollectionsKt part) under its minified name.
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * The minified name of {@link CollectionUtils}, Kotlin's operations on iterables and lists, with the
 * further minified names its callers use (f1, w1, y1 are inherited).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Nv extends CollectionUtils {
    protected Nv() {
    }

    /** asSequence. */
    public static sd1 O0(Iterable iterable) {
        return iterable::iterator;
    }

    /** distinct: the elements without repeats, in first-seen order. */
    public static List S0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.distinct(iterable);
    }

    /** first: throws on an empty list. */
    public static Object X0(List list) {
        return first(list);
    }

    /** firstOrNull. */
    public static Object Z0(List list) {
        return firstOrNull(list);
    }

    /** getOrNull, index first: null when the index is outside the list. */
    public static Object a1(int index, List list) {
        return getOrNull(index, list);
    }

    /** last: throws on an empty list. */
    public static Object h1(List list) {
        return last(list);
    }

    /** lastOrNull. */
    public static Object i1(List list) {
        return lastOrNull(list);
    }

    /** minWith: the first element in the comparator's order; throws on an empty iterable. */
    public static Object m1(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.minWithOrThrow(iterable, comparator);
    }

    /** plus: the collection's elements followed by the iterable's. */
    public static List o1(Collection collection, Iterable elements) {
        return plus(collection, elements);
    }

    /** singleOrNull: the only element, or null when there are none or several. */
    public static Object u1(List list) {
        return kotlin.collections.CollectionsKt.singleOrNull(list);
    }

    /** sorted, in natural order. */
    public static List v1(Iterable iterable) {
        return sorted(iterable);
    }

    /** toSet: a read-only set in iteration order. */
    public static Set J1(Iterable iterable) {
        return toSet(iterable);
    }

    // Added for HomeViewModel2.
    /** toMutableList: a new list of the collection's elements, in order. */
    public static java.util.List F1(java.util.Collection collection) {
        return new java.util.ArrayList(collection);
    }
}
