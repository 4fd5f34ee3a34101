package unnamed;

/**
 * A value that sorts by one key: MultiComparator's default kind orders these by {@link #key}.
 * MultiComparator is its only reader; nothing else says what carries it.
 */
public abstract class SortKeyed {
    public final Comparable key;

    protected SortKeyed(Comparable key) {
        this.key = key;
    }
}
