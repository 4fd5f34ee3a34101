// Stand-in for kotlin.collections.SetsKt under another renamed name.
package unnamed;

import java.util.Set;

/** Another name of {@link SetFactory}'s set builders. */
public final class SetUtils {
    private SetUtils() {
    }

    /** setOf(vararg): a read-only set of the elements in order. */
    public static Set setOf(Object[] elements) {
        return SetFactory.setOf(elements);
    }
}
