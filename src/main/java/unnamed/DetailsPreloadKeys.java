package unnamed;

import android.view.KeyEvent;

/**
 * Key handling of the main screen while a details open is under way. The details preloader may
 * hold the open for up to 900 ms while it waits for title art; keys pressed meanwhile are
 * consumed, so the press that opened the title is not followed by a stray move or a second open.
 * Back cancels the open (the preloader's wait ends with ReleaseReason.BACK and nothing opens).
 */
public final class DetailsPreloadKeys {
    private DetailsPreloadKeys() {}

    /** True when the key was consumed; the activity then skips its default dispatch. */
    public static boolean onKeyEvent(DetailsOpenController preloader, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (preloader == null || !preloader.isOpening()) {
            return false;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            kotlinx.coroutines.CompletableDeferred<ReleaseReason> activeJob = preloader.activeJob;
            if (activeJob != null) {
                activeJob.complete(ReleaseReason.BACK);
            }
        }
        return true;
    }
}
