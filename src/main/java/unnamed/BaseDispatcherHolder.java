/*
 * Abstract FlowBuilder subclass that exposes one static ElementKey; its constructor always passes
 * null to FlowBuilder.
 */
package unnamed;

public abstract class BaseDispatcherHolder extends FlowBuilder {
    public static final ElementKey KEY = new ElementKey(13);

    protected BaseDispatcherHolder() {
        super(null);
    }
}
