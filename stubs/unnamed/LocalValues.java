// Stand-in for androidx.compose.runtime.CompositionLocalMap under a renamed name.
package unnamed;

/** Another name of {@link CompositionLocalMap}; the maps handed out are {@link LocalValues}, so they fit every name. */
public final class LocalValues extends LocalValueMap implements StateMap {
    LocalValues(androidx.compose.runtime.CompositionLocalMap runtime) {
        super(runtime);
    }
}
