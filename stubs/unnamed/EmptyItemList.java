// Stand-in for kotlin.collections.EmptyList under another renamed name.
package unnamed;

/** Another holder of {@link EmptyList}'s instance. */
public final class EmptyItemList {
    private EmptyItemList() {
    }

    public static final EmptyList INSTANCE = EmptyList.INSTANCE;
}
