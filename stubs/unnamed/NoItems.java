// Stand-in for kotlin.collections.EmptyList under a renamed name.
package unnamed;

/** Another name of {@link EmptyList}, between it and the class of its one instance. */
public class NoItems extends EmptyList {
    /** Set by {@link EmptyList}'s initialiser. */
    public static NoItems INSTANCE;

    NoItems() {
    }
}
