/*
 * Stateless singleton that installs one shared translation callback on a view, or removes the
 * view's translation callback.
 */
package unnamed;

import android.view.View;

public final class ViewTranslationHelper {

    public static final ViewTranslationHelper instance = new ViewTranslationHelper();

    public final void clearTranslationCallback(View view) {
        view.clearViewTranslationCallback();
    }

    public final void setTranslationCallback(View view) {
        TranslationCallbackImpl callbackInstance = TranslationCallbackImpl.instance;
        // Every view receives the same shared TranslationCallbackImpl instance.
        view.setViewTranslationCallback(TranslationCallbackImpl.instance);
    }
}
