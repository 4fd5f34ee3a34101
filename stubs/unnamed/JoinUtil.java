// Stand-in for kotlin.collections.ArraysKt and CollectionsKt helpers under a renamed name.
package unnamed;

/** Array copies and lists of non-null elements, as Kotlin's. */
public final class JoinUtil {
    private JoinUtil() {
    }

    /** copyInto in its default-argument form: bit 2 of mask leaves destinationOffset at 0. */
    public static byte[] copyTo(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        int offset = (mask & 2) != 0 ? 0 : destinationOffset;
        System.arraycopy(source, startIndex, destination, offset, endIndex - startIndex);
        return destination;
    }

    public static byte[] copyRange(int destinationOffset, int start, int end, byte[] source, byte[] destination) {
        return ListUtils.copyRange(destinationOffset, start, end, source, destination);
    }

    /** copyOfRange(from, to). */
    public static byte[] f0(byte[] array, int fromIndex, int toIndex) {
        return java.util.Arrays.copyOfRange(array, fromIndex, toIndex);
    }

    public static <T> java.util.List<T> listOfNotNull(T[] elements) {
        return ListUtils.listOfNotNull(elements);
    }
}
