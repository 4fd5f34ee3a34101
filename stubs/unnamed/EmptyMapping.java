// Stand-in for kotlin.collections.EmptyMap under another renamed name.
package unnamed;

/** Another holder of {@link EmptyMap}'s instance. */
public final class EmptyMapping {
    public static final EmptyMap INSTANCE = EmptyMap.INSTANCE;

    private EmptyMapping() {
    }
}
