// Stand-in for kotlin.collections.EmptyList under its minified name.
package unnamed;

/** The minified name of {@link EmptyList}; the class of its one instance. */
public final class mQ extends EmptyList {
    public static final mQ l = SHARED;

    mQ() {
    }
}
