// Stand-in for kotlin.collections.EmptyList under a renamed name.
package unnamed;

/** Another name of {@link EmptyList}; INSTANCE and EMPTY are the same shared list. */
public final class EmptyLists {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;
    public static final EmptyList EMPTY = EmptyList.INSTANCE;

    private EmptyLists() {
    }
}
