// Stand-in for androidx.activity.compose.BackHandler as the compiled screens call it under renamed names.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * {@code BackHandler(enabled, onBack)}: while in composition and enabled, a back key that no
 * focused node takes calls {@code onBack} (see {@link ScreenHost#sendKey}). The latest handler
 * composed wins, as with the platform's back dispatcher.
 */
public final class BackHandlers {
    /** The host composing the content; ScreenHost provides itself. */
    public static final ProvidableCompositionLocal<ScreenHost> LocalHost = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private BackHandlers() {
    }

    /** One composed BackHandler: its latest callback and whether it is enabled. */
    public static final class Callback {
        public volatile Object onBack;
        public volatile boolean enabled;
    }

    /**
     * {@code BackHandler(enabled, onBack)} with the mask of defaulted arguments last (bit 0:
     * enabled takes its default, true).
     */
    public static void backHandler(boolean enabled, Object onBack, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        Object remembered = c.rememberedValue();
        final Callback callback;
        if (remembered instanceof Callback) {
            callback = (Callback) remembered;
        } else {
            callback = new Callback();
            c.updateRememberedValue(callback);
        }
        callback.onBack = onBack;
        callback.enabled = (defaults & 1) != 0 || enabled;
        final ScreenHost host = (ScreenHost) c.consume(LocalHost);
        if (host == null) {
            return;
        }
        Effects.disposable((kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            host.getBackCallbacks().add(callback);
            return (androidx.compose.runtime.DisposableEffectResult) () -> host.getBackCallbacks().remove(callback);
        }, c, host, callback);
    }

    /** {@code BackHandler(enabled, onBack)} under its readable name. */
    public static void BackHandler(boolean enabled, Object onBack, Object composer, int changed, int defaults) {
        backHandler(enabled, onBack, composer, changed, defaults);
    }
}
