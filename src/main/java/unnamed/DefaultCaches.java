/*
 * Holds two separate FlowSource instances, each using structural equality and its own BufferPool
 * built with 8.
 */
package unnamed;

public abstract class DefaultCaches {
    public static final FlowSource primaryProvider = new FlowSource(ArrangementPolicy.structuralEquality, new BufferPool(8));
    public static final FlowSource secondaryProvider = new FlowSource(ArrangementPolicy.structuralEquality, new BufferPool(8));
}
