// Stand-in for kotlin.Pair under its renamed name KeyValuePair.
package unnamed;

/** Another name of {@link EntityEntry} (Kotlin's Pair) that some callers construct. */
public class KeyValuePair extends EntityEntry {
    public KeyValuePair(Object first, Object second) {
        super(first, second);
    }
}
