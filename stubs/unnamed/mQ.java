// Stand-in for kotlin.collections.EmptyList under its minified name.
package unnamed;

/** The minified name of {@link EmptyList}; the class of its one instance. */
public final class mQ extends NoItems {
    /** Set by {@link EmptyList}'s initialiser. */
    public static mQ l;

    mQ() {
    }
}
