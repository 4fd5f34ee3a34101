// Stand-in for kotlin.Pair under a renamed name.
package unnamed;

/** Another name of {@link EntityEntry}. */
public class Pair2<A, B> extends EntityEntry {
    public Pair2(A first, B second) {
        super(first, second);
    }
}
