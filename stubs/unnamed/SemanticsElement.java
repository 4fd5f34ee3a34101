// Stand-in helper for androidx.compose.ui semantics: a modifier element that tells a screen-tree node what it is or does.
package unnamed;

/** A modifier element that marks the node it is set on (clickable, focusable, text, key handler). */
public interface SemanticsElement extends YE0 {
    void applyTo(LayoutNode node);
}
