// Stand-in for kotlin.collections.EmptyMap under yet another renamed name.
package unnamed;

/** Another holder of {@link EmptyMap}'s instance; emptyMap and EMPTY are the same shared map. */
public final class EmptyMaps {
    public static final EmptyMap emptyMap = EmptyMap.INSTANCE;
    public static final EmptyMap EMPTY = EmptyMap.INSTANCE;

    private EmptyMaps() {
    }
}
