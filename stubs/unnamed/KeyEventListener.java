// Stand-in for androidx.compose.ui.input.key.KeyInputModifierNode under a renamed name.
package unnamed;

/** A modifier node that takes key events: first on the way down (pre), then on the way up; true when used. */
public interface KeyEventListener {
    boolean onKeyEvent(android.view.KeyEvent event);

    boolean onPreKeyEvent(android.view.KeyEvent event);
}
