// Stand-in for kotlin.Pair under its minified name.
package unnamed;

/** The minified name of {@link EntityEntry}; l and m are the minified first and second. */
public class LO0<A, B> extends EntityEntry<A, B> {
    public final A l;
    public final B m;

    public LO0(A first, B second) {
        super(first, second);
        this.l = first;
        this.m = second;
    }
}
