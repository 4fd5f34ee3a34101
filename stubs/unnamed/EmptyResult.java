// Stand-in for kotlin.collections.EmptySet under another renamed name.
package unnamed;

/** Another holder of {@link EmptySet}'s one instance, under the names its callers read. */
public final class EmptyResult {
    public static final EmptySet INSTANCE = EmptySet.INSTANCE;
    public static final EmptySet empty = EmptySet.INSTANCE;
    public static final EmptySet l = EmptySet.INSTANCE;

    private EmptyResult() {
    }
}
