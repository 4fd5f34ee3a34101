// Stand-in for kotlin.collections.SetsKt (setOf of one element) under its minified name.
package unnamed;

import java.util.Set;

/** Kotlin's setOf(element). */
public class Oh0 {
    protected Oh0() {
    }

    /** setOf(element): a read-only set of the one element. */
    public static Set A(Object element) {
        return java.util.Collections.singleton(element);
    }
}
