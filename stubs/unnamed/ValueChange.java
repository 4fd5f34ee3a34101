// Stand-in for androidx.compose.ui.focus.FocusState under the renamed name ValueChange.
package unnamed;

/**
 * FocusState as the focus listeners that store it read it: {@link #getValue} is isFocused and
 * {@link #isPresent} hasFocus. {@link BooleanColumnState} (the stand-in's focus state) is one.
 */
public interface ValueChange {
    boolean isFocused();

    boolean hasFocus();

    default boolean getValue() {
        return isFocused();
    }

    default boolean isPresent() {
        return hasFocus();
    }
}
