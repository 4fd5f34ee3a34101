/*
 * Creates one shared default state at class load, using createStateByPolicy with
 * LazyThreadSafetyMode.NONE.
 */
package unnamed;

public abstract class StateHolderDefaults {

    public static final Object DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = ComposeHelpers.createStateByPolicy(
                LazyThreadSafetyMode.NONE,
                ProvidedDefault.INITIALIZER
        );
    }
}
