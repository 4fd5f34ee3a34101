// Stand-in for kotlin.Pair under its minified name.
package unnamed;

/** The minified name of {@link EntityEntry}; l and m are the minified first and second. */
public class LO0 extends EntityEntry {
    public final Object l;
    public final Object m;

    public LO0(Object first, Object second) {
        super(first, second);
        this.l = first;
        this.m = second;
    }
}
