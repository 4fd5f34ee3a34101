// Stand-in for kotlin.Pair under the renamed name ValueExpression.
package unnamed;

/** Another name of the pair ({@link EntityEntry}: first, second). */
public class ValueExpression extends EntityEntry {
    public ValueExpression(Object first, Object second) {
        super(first, second);
    }
}
