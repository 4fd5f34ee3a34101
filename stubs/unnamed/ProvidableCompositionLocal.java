// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its name in package unnamed.
package unnamed;

/** Another name of a providable composition local ({@link fZ0}). */
public interface ProvidableCompositionLocal {
}
