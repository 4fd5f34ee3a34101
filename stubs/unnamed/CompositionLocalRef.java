// Stand-in for androidx.compose.runtime.CompositionLocal under a renamed name.
package unnamed;

/** Another name of {@link CompositionLocal}. */
public abstract class CompositionLocalRef extends ProvidedLocal {
    protected CompositionLocalRef(Object defaultFactory) {
        super(defaultFactory);
    }
}
