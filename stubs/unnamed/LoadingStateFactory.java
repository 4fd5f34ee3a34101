// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal under a renamed name.
package unnamed;

/** A providable composition local (static: a new value recomposes everything below the provider). */
public class LoadingStateFactory extends CompositionLocalRef {
    public LoadingStateFactory(Object defaultFactory) {
        super(defaultFactory);
    }

    /** {@code provides(value)}. */
    public iZ0 a(Object value) {
        return new iZ0(this, value, value == null, null, false);
    }
}
