// Stand-in for kotlin.collections.EmptyList under another renamed name.
package unnamed;

/** Another holder of {@link EmptyList}'s instance. */
public final class EmptyListHolder {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;
    public static final EmptyList empty = EmptyList.INSTANCE;

    private EmptyListHolder() {
    }
}
