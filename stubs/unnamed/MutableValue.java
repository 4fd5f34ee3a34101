// Stand-in for androidx.compose.runtime.MutableState under a renamed name.
package unnamed;

/** Another name of {@link MutableState}. */
public interface MutableValue extends MutableState, ho1, StateAccess {
}
