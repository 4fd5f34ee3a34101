// Stand-in for Compose members merged under the renamed name Ov: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Ov; members of other libraries merged under this name are not here. */
public class Ov {


    protected Ov() {
    }

    // Kotlin layer: kotlin.collections.CollectionsKt (the __CollectionsKt part), merged under this name.

    /** throwIndexOverflow: an index counted past Int.MAX_VALUE. */

    /** kotlin.collections' throwIndexOverflow(), merged under this name: a forEachIndexed index passed Int.MAX_VALUE. */
    public static void C0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** lastIndex: size - 1, so -1 for an empty list. */
    public static int w0(java.util.List<?> list) {
        return list.size() - 1;
    }

    /** listOf(vararg): a read-only list of the elements. */
    @SafeVarargs
    public static <T> java.util.List<T> x0(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** mutableListOf(vararg): a new ArrayList of the elements. */
    @SafeVarargs
    public static <T> java.util.ArrayList<T> z0(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}
