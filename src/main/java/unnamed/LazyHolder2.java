/*
 * Holds two lazily built values, made by ProvidedValueFactory kinds 26 and 27, each created on
 * first access.
 */
package unnamed;

public abstract class LazyHolder2 {
    public static final LazyValue first;
    public static final LazyValue second;

    static {
        first = ComposeHelpers.newLazyInitializer(new ProvidedValueFactory(26));
        second = ComposeHelpers.newLazyInitializer(new ProvidedValueFactory(27));
    }
}
