/*
 * Adds a single mutable Sink field, extraState, to AggregateNode.
 */
package unnamed;

public final class ExtraStateHolder extends AggregateNode {
   public Sink extraState;
}
