// Stand-in for kotlin.collections.EmptyMap under its minified name.
package unnamed;

/** The minified name of {@link EmptyMap}; l is its instance (equal to every empty map). */
public final class nQ extends EmptyMap {
    public static final nQ l = new nQ();

    private nQ() {
    }
}
