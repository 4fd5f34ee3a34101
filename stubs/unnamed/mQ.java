// Stand-in for kotlin.collections.EmptyList under its minified name; Stand-in for kotlin.collections.EmptyList under its renamed name mQ.
package unnamed;

/** The minified name of {@link EmptyList}; the class of its one instance. */
public final class mQ extends EmptyList {
    /** Set by {@link EmptyList}'s initialiser. */
    public static mQ l;

    mQ() {
    }
}
