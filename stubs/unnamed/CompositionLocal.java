// Stand-in for androidx.compose.runtime.CompositionLocal under its readable name, backed by a served-runtime local.
package unnamed;

/**
 * A composition local of this tree. Each one owns a served-runtime local made from its default
 * factory, so reading and providing it go through the served runtime. The renamed local types
 * are subclasses down to {@link fZ0}, so a local made here fits every name.
 */
public abstract class CompositionLocal {
    /** The served runtime's local behind this one. */
    public final androidx.compose.runtime.ProvidableCompositionLocal<Object> runtime;

    /** {@code defaultFactory} is a function of no arguments giving the value when none is provided. */
    protected CompositionLocal(Object defaultFactory) {
        this.runtime = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(
                () -> defaultFactory == null ? null : FunctionCalls.call(defaultFactory));
    }
}
