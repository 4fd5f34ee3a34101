/*
 * Adapts a Clock2 to the platform back-invoked callback, and callbackType chooses how the callback
 * is run when back is invoked.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {
    public final int callbackType;
    public final Clock2 callback;

    public BackCallback(int callbackType, Clock2 callback) {
        this.callbackType = callbackType;
        this.callback = callback;
    }

    /**
     * Type 0 treats the callback as optional and does nothing when it is null. Every other type
     * requires it and fails the not-null check on null before invoking.
     */
    public final void onBackInvoked() {
        switch (this.callbackType) {
            case 0:
                Clock2 optionalCallback = this.callback;
                if (optionalCallback != null) {
                    optionalCallback.invoke();
                }
                break;
            default:
                Clock2 onBackInvoked = this.callback;
                Intrinsics.checkNotNullParameter(onBackInvoked, "$onBackInvoked");
                onBackInvoked.invoke();
                break;
        }
    }
}
