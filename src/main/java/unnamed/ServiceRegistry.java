/*
 * Holds one shared FlowSource built with structural equality and a value factory.
 */
package unnamed;

public abstract class ServiceRegistry {
    public static final FlowSource registry = new FlowSource(ArrangementPolicy.structuralEquality, new ProvidedValueFactory(14));
}
