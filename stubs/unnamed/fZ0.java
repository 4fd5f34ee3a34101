// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its minified name.
package unnamed;

/** The minified name of a providable composition local; {@link #a} is {@code provides}. */
public abstract class fZ0 extends LoadingStateFactory implements ProvidableCompositionLocal {
    /** {@code defaultFactory} is a function of no arguments giving the value when none is provided. */
    public fZ0(Object defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public abstract iZ0 a(Object value);
}
