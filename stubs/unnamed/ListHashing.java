// Stand-in for R8's outlined data-class hashCode step for a list field under a renamed name (no library counterpart).
package unnamed;

import java.util.List;

/** One hashCode step with the running result first: {@code (hash + list.hashCode()) * multiplier}. */
public final class ListHashing {
    private ListHashing() {
    }

    public static int combine(int hash, int multiplier, List list) {
        return (hash + list.hashCode()) * multiplier;
    }
}
