// Stand-in for kotlin.collections.SetsKt.minus(Set, Iterable) under a renamed holder.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** {@link #minus}: the elements of a set that another collection does not hold, in the set's order. */
public final class SetOperations {
    private SetOperations() {
    }

    public static Set<Object> minus(Set<?> set, Iterable<?> elements) {
        LinkedHashSet<Object> result = new LinkedHashSet<>(set);
        for (Object element : elements) {
            result.remove(element);
        }
        return result;
    }
}
