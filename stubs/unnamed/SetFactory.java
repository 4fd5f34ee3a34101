// Stand-in for kotlin.collections.SetsKt (setOf) under a renamed name.
package unnamed;

import java.util.Set;

/** Read-only sets that keep their elements' order, as Kotlin's setOf makes them. */
public final class SetFactory {
    private SetFactory() {
    }

    public static Set setOf(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static Set of(Object[] elements) {
        return setOf(elements);
    }
}
