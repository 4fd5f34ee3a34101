package unnamed;

import android.view.KeyEvent;

/**
 * A source row's key handler (PlexLinkContent.SourceRow): holding the select key (D-pad centre or
 * Enter) is a long press, which runs {@code onLongClick} once, at the key's first repeat; the
 * further repeats of the same press are consumed. Every other key, and a short press, is left to
 * the row's click handling.
 */
public final class LongPressKeyHandler implements Function1 {
    public final Function0 onLongClick;
    private boolean longPressHandled;

    public LongPressKeyHandler(Function0 onLongClick) {
        this.onLongClick = onLongClick;
    }

    @Override
    public Object invoke(Object keyEvent) {
        if (!(keyEvent instanceof KeyEvent)) {
            return Boolean.FALSE;
        }
        KeyEvent event = (KeyEvent) keyEvent;
        if (isSelectKey(event.getKeyCode()) && event.getAction() == KeyEvent.ACTION_UP) {
            boolean consumed = longPressHandled;
            longPressHandled = false;
            return Boolean.valueOf(consumed);
        }
        if (isSelectKey(event.getKeyCode()) && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            longPressHandled = false;
        }
        if (!isSelectKey(event.getKeyCode()) || event.getAction() != KeyEvent.ACTION_DOWN || event.getRepeatCount() == 0) {
            return Boolean.FALSE;
        }
        if (event.getRepeatCount() == 1) {
            longPressHandled = true;
            onLongClick.invoke();
        }
        return Boolean.TRUE;
    }

    private static boolean isSelectKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER
                || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER;
    }
}
