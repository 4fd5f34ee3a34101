// Stand-in for androidx.compose.ui.focus.FocusState under a renamed name.
package unnamed;

/** What a focus listener is told about a node: whether it has focus itself, or it or a child has. */
public interface BooleanColumnState extends ValueChange {
    boolean isFocused();

    boolean hasFocus();
}
