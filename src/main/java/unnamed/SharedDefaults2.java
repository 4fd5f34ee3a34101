/*
 * Creates, once at class load, a shared LoadingStateFactory built over a ProvidedValueFactory(16)
 * and a shared ContextualFactory.
 */
package unnamed;

public abstract class SharedDefaults2 {
    public static final LoadingStateFactory cache;
    public static final ContextualFactory registry;

    static {
        ProvidedValueFactory factory = new ProvidedValueFactory(16);
        cache = new LoadingStateFactory(factory);
        registry = new ContextualFactory();
    }
}
