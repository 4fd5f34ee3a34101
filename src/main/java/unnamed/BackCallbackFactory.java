/*
 * Builds a platform OnBackInvokedCallback from four handlers, one each for back start, progress,
 * invocation and cancellation. Each handler is first passed to Cd0.A with its parameter name, and
 * then all four are handed to RK0.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory {
    public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();

    public final OnBackInvokedCallback createCallback(final V20 onBackStarted, final V20 onBackProgressed, final U20 onBackInvoked, final U20 onBackCancelled) {
        Cd0.A(onBackStarted, "onBackStarted");
        Cd0.A(onBackProgressed, "onBackProgressed");
        Cd0.A(onBackInvoked, "onBackInvoked");
        Cd0.A(onBackCancelled, "onBackCancelled");
        return new RK0(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
    }
}
