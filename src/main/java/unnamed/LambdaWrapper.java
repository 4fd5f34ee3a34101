package unnamed;

import android.view.KeyEvent;

/**
 * A key handler around a callback, by kind (a merged class). Written so far: kind 3, the time
 * offset row's keys ({@link ArticleTextsKt#TimeOffsetRow}): left and right pressed change the
 * offset by {@link #OFFSET_STEP_MINUTES} (the callback gets the step); other keys pass on. The
 * other kinds are added with their screens.
 */
public final class LambdaWrapper implements Function1 {
    public static final int OFFSET_STEP_MINUTES = 30;

    private final int kind;
    private final Function1 callback;

    public LambdaWrapper(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object event) {
        if (kind != 3) {
            throw new IllegalArgumentException("LambdaWrapper kind " + kind + " is not written");
        }
        KeyEvent key = (KeyEvent) event;
        int code = key.getKeyCode();
        if (code != KeyEvent.KEYCODE_DPAD_LEFT && code != KeyEvent.KEYCODE_DPAD_RIGHT) {
            return Boolean.FALSE;
        }
        if (key.getAction() == KeyEvent.ACTION_DOWN) {
            callback.invoke(code == KeyEvent.KEYCODE_DPAD_LEFT ? -OFFSET_STEP_MINUTES : OFFSET_STEP_MINUTES);
        }
        return Boolean.TRUE;
    }
}
