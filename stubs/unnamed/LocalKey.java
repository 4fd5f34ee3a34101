// Stand-in for androidx.compose.runtime.CompositionLocal under a renamed name.
package unnamed;

/** Another name of {@link CompositionLocal}. */
public abstract class LocalKey extends CompositionLocalKey {
    protected LocalKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
