// Stand-in for kotlin.collections array and list helpers (ArraysKt, CollectionsKt) under renamed names.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** Array copying and filling, and lists made from arrays, handed on to kotlin.collections. */
public final class ListUtils {
    private ListUtils() {
    }

    /** Copies all of source into destination from destinationOffset; the mask marks defaulted bounds. */
    public static byte[] copyBytes(byte[] source, byte[] destination, int destinationOffset, int startIndex,
            int endIndex, int defaultsMask) {
        int start = (defaultsMask & 4) != 0 ? 0 : startIndex;
        int end = (defaultsMask & 8) != 0 ? source.length : endIndex;
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }

    /** Copies source[start, end) into destination from destinationOffset. */
    public static byte[] copyRange(int destinationOffset, int start, int end, byte[] source, byte[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }

    /** Copies all of source to the start of destination. */
    public static Object[] copyInto(Object[] source, Object[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, 0, 0, source.length);
    }

    public static void fill(Object[] array, Object value, int fromIndex, int toIndex) {
        Arrays.fill(array, fromIndex, toIndex, value);
    }

    public static void fillNull(Object[] array, Object value) {
        Arrays.fill(array, value);
    }

    public static <T> void addAllTo(T[] elements, Collection<? super T> destination) {
        kotlin.collections.CollectionsKt.addAll(destination, elements);
    }

    public static <T> List<T> asList(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** The renamed name of listOf. */
    public static <T> List<T> x0(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOfNotNull(T[] elements) {
        return kotlin.collections.CollectionsKt.listOfNotNull(elements);
    }

    public static <T> List<@org.jspecify.annotations.NonNull T> filterNotNull(T[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }

    /** All but the first count elements. */
    public static <T> List<T> drop(int count, T[] elements) {
        return kotlin.collections.ArraysKt.drop(elements, count);
    }

    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    /** The element positionFromEnd places from the end: 1 is the last. */
    public static Object peekFromEnd(int positionFromEnd, List<?> list) {
        return list.get(list.size() - positionFromEnd);
    }
}
