// Stand-in for kotlin.collections.CollectionsKt (toSet) under a renamed name.
package unnamed;

import java.util.Set;

/** Iterable operations as EmitterLambda calls them. */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    /** toSet: the distinct elements in first-seen order. */
    public static Set toSet(Iterable elements) {
        return kotlin.collections.CollectionsKt.toSet(elements);
    }
}
