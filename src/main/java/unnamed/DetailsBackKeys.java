package unnamed;

/**
 * The details screen's key handler on its root (the first commit's ActionHandler kind 14, a merged
 * class whose other kinds are other screens' key and keyboard actions): Back leaves the screen (on
 * the key's release, the press is taken too); other keys go on to the focused control. As the
 * stream picker's root handler (CallbackLambda kind 23).
 */
public final class DetailsBackKeys implements V20 {
    private final U20 onBack;

    public DetailsBackKeys(U20 onBack) {
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object event) {
        android.view.KeyEvent key = (android.view.KeyEvent) event;
        if (key.getKeyCode() != android.view.KeyEvent.KEYCODE_BACK) {
            return Boolean.FALSE;
        }
        if (key.getAction() == android.view.KeyEvent.ACTION_UP) {
            onBack.invoke();
        }
        return Boolean.TRUE;
    }
}
