// Stand-in for kotlin.Pair under its renamed name KeyValue.
package unnamed;

/** Another name of {@link EntityEntry}: a map entry copied as a pair (first the key, second the value). */
public class KeyValue extends EntityEntry {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
