/*
 * Wraps the platform back-gesture API for callers that hold the dispatcher and callback as plain
 * objects. A single shared instance builds a callback around a handler, then casts the dispatcher
 * and callback back to the platform types to register or unregister it.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Creates, registers and unregisters back callbacks on an {@link OnBackInvokedDispatcher}
 * passed as an untyped object.
 */
public final class BackInvokeCompat {

  public static final BackInvokeCompat INSTANCE = new BackInvokeCompat();

  public final OnBackInvokedCallback createCallback(Clock2 onBackInvoked) {
    Intrinsics.checkNotNullParameter(onBackInvoked, "onBackInvoked");
    // The handler is wrapped in a BackCallback built with variant 1.
    return new BackCallback(1, onBackInvoked);
  }

  public final void registerCallback(Object dispatcher, int priority, Object callback) {
    Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
    Intrinsics.checkNotNullParameter(callback, "callback");
    ((OnBackInvokedDispatcher) dispatcher)
      .registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
  }

  public final void unregisterCallback(Object dispatcher, Object callback) {
    Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
    Intrinsics.checkNotNullParameter(callback, "callback");
    ((OnBackInvokedDispatcher) dispatcher)
      .unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
  }
}
