/*
 * Holds a single LoadingStateFactory, created once when the class loads.
 */
package unnamed;

public abstract class LoadingStateHolder {
    public static final LoadingStateFactory factory;

    static {
        factory = new LoadingStateFactory(new ProvidedValueFactory(0));
    }
}
