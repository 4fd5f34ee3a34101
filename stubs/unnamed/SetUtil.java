// Stand-in for kotlin.collections.SetsKt (plus) under a renamed name.
package unnamed;

import java.util.Set;

/** Set operations as WatchlistLadder calls them. */
public final class SetUtil {
    private SetUtil() {
    }

    /** plus: the set's elements then the others', in a new set that keeps first-seen order. */
    public static Set plus(Set set, Iterable elements) {
        return kotlin.collections.SetsKt.plus(set, elements);
    }
}
