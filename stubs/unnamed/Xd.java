// Stand-in for kotlin.collections.ArraysKt under its minified name.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** Kotlin's array functions under the minified names the callers use, handed on to kotlin.collections. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Xd {
    protected Xd() {
    }

    /** fill(array, value, fromIndex, toIndex). */
    public static void i0(Object[] array, Object value, int fromIndex, int toIndex) {
        Arrays.fill(array, fromIndex, toIndex, value);
    }

    /** fill(array, value) over the whole array. */
    public static void j0(long[] array, long value) {
        Arrays.fill(array, value);
    }

    /** fill(array, value) over the whole array. */
    public static void k0(Object[] array, Object value) {
        Arrays.fill(array, value);
    }

    /** filterNotNull: the non-null elements in order, as a new ArrayList. */
    public static ArrayList l0(Object[] array) {
        ArrayList list = new ArrayList();
        for (Object element : array) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    /** lastIndex: size - 1. */
    public static int o0(long[] array) {
        return array.length - 1;
    }

    /** indexOf: the first index of an equal element, or -1. */
    public static int p0(Object[] array, Object element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }

    /** plus: a new array of both arrays' bytes. */
    public static byte[] s0(byte[] array, byte[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }
}
