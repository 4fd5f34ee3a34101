// Stand-in for androidx.compose.ui.focus.FocusState under its minified name.
package unnamed;

/**
 * A node's focus state as onFocusChanged hands it on, with the minified names: {@link #a()} is
 * hasFocus (the node or one below it is focused), {@link #b()} is isFocused.
 */
public interface Y00 extends ValueChange {
    default Boolean a() {
        return hasFocus();
    }

    default boolean b() {
        return isFocused();
    }
}
