// Stand-in for kotlin.collections.SetsKt under its minified name.
package unnamed;

import java.util.Set;

/** Set builders; hands on to kotlin-stdlib's SetsKt. */
public final class pe1 {
    private pe1() {
    }

    /** setOf(elements): a read-only set keeping the elements' order. */
    public static Set J(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** hashSetOf(elements): a mutable hash set of the elements. */
    public static java.util.HashSet D(Object[] elements) {
        return kotlin.collections.SetsKt.hashSetOf(elements);
    }

    /** set minus elements: a read-only set of the set's members not among the elements, in order. */
    public static Set F(Set set, Iterable elements) {
        return kotlin.collections.SetsKt.minus(set, elements);
    }
}
