/*
 * Modifier node that wraps key events and passes them to optional pre-key and key handler
 * functions. An unset handler returns false, so the event is not consumed. A set handler's Boolean
 * result decides whether the event is consumed.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler2 extends ModifierNodeBase implements KeyEventListener {
    public Function1 preKeyHandler;
    public Function1 keyHandler;

    @Override
    public final boolean onPreKeyEvent(KeyEvent event) {
        if (preKeyHandler != null) {
            return (Boolean) preKeyHandler.invoke(new KeyEventWrapper(event));
        }
        return false;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        if (keyHandler != null) {
            return (Boolean) keyHandler.invoke(new KeyEventWrapper(event));
        }
        return false;
    }
}
