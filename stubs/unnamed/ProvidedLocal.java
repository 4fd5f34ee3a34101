// Stand-in for androidx.compose.runtime.CompositionLocal under a renamed name.
package unnamed;

/** Another name of {@link CompositionLocal}. */
public abstract class ProvidedLocal extends LocalKey {
    protected ProvidedLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
