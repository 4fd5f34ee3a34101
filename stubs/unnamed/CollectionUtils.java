// Stand-in for kotlin.collections.CollectionsKt and ArraysKt under their renamed names.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

/**
 * Kotlin's collection functions, handed on to kotlin.collections.CollectionsKt. Where an index or
 * count comes first, that is the callers' argument order. The minified names follow the Kotlin
 * names in alphabetical order (W0 flatten, f1 joinToString, w1 sortedWith, x0 listOf, y1 take).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CollectionUtils {
    protected CollectionUtils() {
    }

    // Making lists

    public static List listOf(Object... elements) {
        // A non-empty call is wrapped read-only in this stub, so set throws
        // UnsupportedOperationException, unlike Kotlin's listOf, which returns the array's
        // Arrays.asList view, where set replaces an element; a call with no elements gives the
        // shared empty list in both.
        return elements.length == 0 ? EmptyList.INSTANCE : Collections.unmodifiableList(Arrays.asList(elements));
    }

    public static List x0(Object... elements) {
        return listOf(elements);
    }

    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static List arrayToList(Object[] elements) {
        return asList(elements);
    }

    public static List listOfNotNull(Object element) {
        return element == null ? EmptyList.INSTANCE : Collections.singletonList(element);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    public static List wrapInList(Object element) {
        return Collections.singletonList(element);
    }

    public static ArrayList mutableListOf(Object... elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    public static List copyOfList(Collection elements) {
        return List.copyOf(elements);
    }

    public static Set copyOfSet(Collection elements) {
        return Set.copyOf(elements);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    // Sizes and indices

    /** The size of a collection, or the given default for other iterables (a capacity hint). */
    public static int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        return elements instanceof Collection ? ((Collection) elements).size() : defaultSize;
    }

    public static int collectionSize(Iterable elements, int defaultSize) {
        return collectionSizeOrDefault(elements, defaultSize);
    }

    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        return collectionSizeOrDefault(elements, defaultSize);
    }

    public static int sizeHint(Iterable elements, int defaultSize) {
        return collectionSizeOrDefault(elements, defaultSize);
    }

    /** The valid indices of a collection, 0 to size - 1. */
    public static IndexRange getIndices(Collection elements) {
        return new IndexRange(0, elements.size() - 1);
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static int indexOf(Iterable elements, Object element) {
        return kotlin.collections.CollectionsKt.indexOf(elements, element);
    }

    // Elements

    public static Object first(Iterable elements) {
        return kotlin.collections.CollectionsKt.first(elements);
    }

    public static Object firstOrNull(Iterable elements) {
        return kotlin.collections.CollectionsKt.firstOrNull(elements);
    }

    public static Object last(Iterable elements) {
        return kotlin.collections.CollectionsKt.last(elements);
    }

    public static Object lastOrNull(Iterable elements) {
        return kotlin.collections.CollectionsKt.lastOrNull(elements);
    }

    public static Object single(Iterable elements) {
        return kotlin.collections.CollectionsKt.single(elements);
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static Object elementAt(int index, Iterable elements) {
        return kotlin.collections.CollectionsKt.elementAt(elements, index);
    }

    // Slices and orderings

    public static List take(Iterable elements, int count) {
        return kotlin.collections.CollectionsKt.take(elements, count);
    }

    public static List y1(Iterable elements, int count) {
        return take(elements, count);
    }

    public static List takeLast(List list, int count) {
        return kotlin.collections.CollectionsKt.takeLast(list, count);
    }

    public static List drop(Iterable elements, int count) {
        return kotlin.collections.CollectionsKt.drop(elements, count);
    }

    public static List dropLast(List list, int count) {
        return kotlin.collections.CollectionsKt.dropLast(list, count);
    }

    public static List sorted(Iterable elements) {
        return kotlin.collections.CollectionsKt.sorted(elements);
    }

    public static List sortedWith(Iterable elements, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(elements, comparator);
    }

    public static List w1(Iterable elements, Comparator comparator) {
        return sortedWith(elements, comparator);
    }

    public static List W0(Iterable nested) {
        return kotlin.collections.CollectionsKt.flatten(nested);
    }

    // Combining

    public static List plus(Collection elements, Iterable others) {
        return kotlin.collections.CollectionsKt.plus(elements, others);
    }

    public static List plus(Collection elements, Object element) {
        return kotlin.collections.CollectionsKt.plus(elements, element);
    }

    public static List concat(Collection elements, Iterable others) {
        return plus(elements, others);
    }

    public static ArrayList plusElement(Collection elements, Object element) {
        ArrayList result = new ArrayList(elements.size() + 1);
        result.addAll(elements);
        result.add(element);
        return result;
    }

    public static Set union(Iterable elements, Iterable others) {
        return kotlin.collections.CollectionsKt.union(elements, others);
    }

    public static List zip(Iterable elements, Iterable others) {
        return kotlin.collections.CollectionsKt.zip(elements, others);
    }

    // Conversions

    public static List toList(Iterable elements) {
        return kotlin.collections.CollectionsKt.toList(elements);
    }

    public static Set toSet(Iterable elements) {
        return kotlin.collections.CollectionsKt.toSet(elements);
    }

    public static Set toMutableSet(Iterable elements) {
        return kotlin.collections.CollectionsKt.toMutableSet(elements);
    }

    public static HashSet toHashSet(Iterable elements) {
        return (HashSet) kotlin.collections.CollectionsKt.toHashSet(elements);
    }

    public static SortedSet toSortedSet(Iterable elements) {
        return kotlin.collections.CollectionsKt.toSortedSet(elements);
    }

    public static byte[] toByteArray(Collection bytes) {
        return kotlin.collections.CollectionsKt.toByteArray(bytes);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Comparable<? super T>> T minOrNull(Iterable<? extends T> elements) {
        return (T) kotlin.collections.CollectionsKt.minOrNull((Iterable<Comparable>) (Iterable) elements);
    }

    /**
     * joinToString(separator, prefix, postfix, transform) in its compiled "$default" form: bits
     * 1, 2, 4 and 32 of mask leave the separator (", "), prefix, postfix and transform to their
     * defaults.
     */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(elements,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static String joinToString$default(Iterable elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return joinToString(elements, separator, prefix, postfix, transform, mask);
    }

    public static String f1(Iterable elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return joinToString(elements, separator, prefix, postfix, transform, mask);
    }

    public static String join(Iterable elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return joinToString(elements, separator, prefix, postfix, transform, mask);
    }

    // Added for the art fetcher's failure reports.

    /** listOfNotNull(cause): the one cause, or an empty list when there is none. */
    public static java.util.List listOfThrowable(Throwable cause) {
        return kotlin.collections.CollectionsKt.listOfNotNull(cause);
    }

    // The element-first form of list + element, as the renamed snapshot code calls it.

    /** A new list: list's elements, then element. */
    public static List plus(Function2 element, List list) {
        return plus((Collection) list, (Object) element);
    }

    // Added for title matching's trailing-word trim.

    /** dropLast(list, 1): a copy of the list without its last element. */
    public static java.util.List dropLast(java.util.List list) {
        return kotlin.collections.CollectionsKt.dropLast(list, 1);
    }

    // Added for TimestampCollector.
    /** maxOrNull: the greatest element, or null for an empty list. */
    public static Object pickOrNull(List list) {
        Comparable greatest = null;
        for (Object element : list) {
            if (greatest == null || greatest.compareTo(element) < 0) {
                greatest = (Comparable) element;
            }
        }
        return greatest;
    }
}
