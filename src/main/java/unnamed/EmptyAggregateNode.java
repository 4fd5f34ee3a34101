/*
 * A concrete AggregateNode that adds no fields or behaviour of its own.
 */
package unnamed;

public final class EmptyAggregateNode extends AggregateNode {
}
