// Stand-in for androidx.compose.runtime.MutableState under its minified name.
package unnamed;

/** The minified name of {@link MutableState}. */
public interface OG0 extends MutableState, ho1, StateAccess, MutableIntState {
}
