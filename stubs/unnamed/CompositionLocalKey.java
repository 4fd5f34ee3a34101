// Stand-in for androidx.compose.runtime.CompositionLocal under a renamed name.
package unnamed;

/** Another name of {@link CompositionLocal}. */
public abstract class CompositionLocalKey extends CompositionLocal {
    protected CompositionLocalKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
