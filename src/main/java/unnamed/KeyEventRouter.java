package unnamed;

import android.view.KeyEvent;

/** The details screen's name of {@link DetailsPreloadKeys}: keys go to the details preloader first. */
public final class KeyEventRouter {
    private KeyEventRouter() {}

    /** True when the key was consumed while a details open waits. */
    public static boolean route(DetailsOpenController preloader, KeyEvent event) {
        return DetailsPreloadKeys.onKeyEvent(preloader, event);
    }
}
