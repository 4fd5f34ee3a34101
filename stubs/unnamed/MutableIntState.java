// Stand-in for androidx.compose.runtime.MutableState under another renamed name (the callers keep boolean and text states under it).
package unnamed;

/** Another name of {@link MutableState}; the states made by {@code mutableStateOf} ({@link sP0}) implement it. */
public interface MutableIntState extends MutableState {
}
