// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its minified name, backed by a served-runtime local.
package unnamed;

/**
 * A composition local of this tree. Each one owns a served-runtime local made from its default
 * factory, so reading and providing it go through the served runtime.
 */
public abstract class fZ0 {
    /** The served runtime's local behind this one. */
    public final androidx.compose.runtime.ProvidableCompositionLocal<Object> runtime;

    /** {@code defaultFactory} is a function of no arguments giving the value when none is provided. */
    public fZ0(Object defaultFactory) {
        this.runtime = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> FunctionCalls.call(defaultFactory));
    }

    /** Provides {@code value} for this local ({@code provides}). */
    public abstract iZ0 a(Object value);
}
