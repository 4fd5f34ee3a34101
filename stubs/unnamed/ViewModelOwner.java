// Stand-in for androidx.compose.runtime.saveable's SaveableStateRegistry under the renamed name ViewModelOwner.
package unnamed;

/** Where saveable values are registered to outlive the composition; the stand-in's start provides none. */
public interface ViewModelOwner {
    /** Whether {@code value} can be saved by this registry. */
    boolean canBeSaved(Object value);
}
