// Stand-in for kotlin.collections.EmptySet under its minified name.
package unnamed;

/** The minified name of {@link EmptySet}; the class of its one instance. */
public final class rQ extends EmptySet {
    /** Set by {@link EmptySet}'s initialiser. */
    public static rQ l;

    rQ() {
    }
}
