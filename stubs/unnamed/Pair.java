// Stand-in for kotlin.Pair under a renamed name.
package unnamed;

/** Another name of {@link EntityEntry}, for the Java files of this package. */
public class Pair<A, B> extends EntityEntry {
    public Pair(A first, B second) {
        super(first, second);
    }
}
