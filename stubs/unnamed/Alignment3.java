// Stand-in for kotlin.collections.EmptyMap under a renamed name (Compose passes it as "no alignment lines").
package unnamed;

/** Another name of {@link EmptyMap}; its callers read the one instance under several field names. */
public final class Alignment3 extends EmptyMap {
    public static final Alignment3 INSTANCE = new Alignment3();
    public static final Alignment3 EMPTY = INSTANCE;
    public static final Alignment3 EMPTY_MAP = INSTANCE;
    public static final Alignment3 DEFAULT = INSTANCE;
    public static final Alignment3 NONE = INSTANCE;
    public static final Alignment3 l = INSTANCE;

    private Alignment3() {
    }
}
