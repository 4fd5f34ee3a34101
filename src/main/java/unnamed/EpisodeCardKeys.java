package unnamed;

/**
 * The episode card's key handler (the first commit's DpadKeyHandler2 kind 1, a merged class whose
 * other kinds are other screens' key handlers): a long press of the centre key (or Enter) runs
 * onLongPress and takes the key, up to its release; a short press goes on to the card's click.
 */
public final class EpisodeCardKeys implements V20 {
    private final U20 onClick;
    private final U20 onLongPress;
    private boolean longPressed;

    public EpisodeCardKeys(U20 onClick, U20 onLongPress) {
        this.onClick = onClick;
        this.onLongPress = onLongPress;
    }

    @Override
    public Object invoke(Object event) {
        android.view.KeyEvent key = (android.view.KeyEvent) event;
        int code = key.getKeyCode();
        if (code != android.view.KeyEvent.KEYCODE_DPAD_CENTER && code != android.view.KeyEvent.KEYCODE_ENTER) {
            return Boolean.FALSE;
        }
        if (key.getAction() == android.view.KeyEvent.ACTION_DOWN) {
            if (key.isLongPress() || key.getRepeatCount() > 0) {
                if (!longPressed) {
                    longPressed = true;
                    onLongPress.invoke();
                }
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        boolean consumed = longPressed;
        longPressed = false;
        return Boolean.valueOf(consumed);
    }
}
