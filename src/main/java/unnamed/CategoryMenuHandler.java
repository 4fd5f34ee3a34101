package unnamed;

import android.view.KeyEvent;

/**
 * The settings rail row's menu key (ActionHandler kind 21 sets the row's D-pad centre handler to
 * its menu callback): the menu key, pressed down, runs onMenu and is used; other keys are not.
 */
public final class CategoryMenuHandler implements Function1 {
    public final Function0 onMenu;

    public CategoryMenuHandler(Function0 onMenu) {
        this.onMenu = onMenu;
    }

    @Override
    public Object invoke(Object event) {
        if (event instanceof KeyEvent) {
            KeyEvent key = (KeyEvent) event;
            if (key.getKeyCode() == KeyEvent.KEYCODE_MENU && key.getAction() == KeyEvent.ACTION_DOWN) {
                onMenu.invoke();
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
