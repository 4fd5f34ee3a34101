package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The body of a DisposableEffect keyed on Unit that tells a screen's caller whether a piece of
 * the screen is on screen: {@code callback(true)} when it enters the composition (unless
 * {@code reportEnter} is false) and {@code callback(false)} when it leaves. The add-source form
 * uses it so that its caller stops treating an add as in progress once the form is gone; a
 * source row reports its attach and detach to the list that shows it.
 */
public final class AttachedFlagEffect implements Function1 {
    public final Object callback;
    public final boolean reportEnter;

    public AttachedFlagEffect(Object callback, boolean reportEnter) {
        this.callback = callback;
        this.reportEnter = reportEnter;
    }

    @Override
    public Object invoke(Object disposableEffectScope) {
        if (reportEnter) {
            FunctionCalls.call(callback, Boolean.TRUE);
        }
        return (DisposableEffectResult) () -> FunctionCalls.call(callback, Boolean.FALSE);
    }
}
