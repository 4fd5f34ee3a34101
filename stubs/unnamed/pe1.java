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
}
