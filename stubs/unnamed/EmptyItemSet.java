// Stand-in for kotlin.collections.EmptySet under another renamed name.
package unnamed;

/** Another holder of {@link EmptySet}'s one instance. */
public final class EmptyItemSet {
    public static final EmptySet INSTANCE = EmptySet.INSTANCE;

    private EmptyItemSet() {
    }
}
