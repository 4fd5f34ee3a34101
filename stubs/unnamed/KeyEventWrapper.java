// Stand-in for androidx.compose.ui.input.key.KeyEvent (a value class over android.view.KeyEvent) under a renamed name.
package unnamed;

/** The key event that Compose hands to key modifiers: the platform event it wraps. */
public final class KeyEventWrapper {
    /** Renamed {@code nativeKeyEvent}. */
    public final android.view.KeyEvent a;
    /** The platform event, under its real name. */
    public final android.view.KeyEvent nativeKeyEvent;

    public KeyEventWrapper(android.view.KeyEvent nativeKeyEvent) {
        this.a = nativeKeyEvent;
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
