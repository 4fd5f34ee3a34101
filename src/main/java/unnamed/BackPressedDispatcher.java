/*
 * Keeps a deque of BackHandlerCallbacks and routes a back press to the most recently added enabled
 * one by scanning from the tail. When no callback is enabled, fallbackOnBackPressed runs the
 * fallback Runnable. updateEnabledCallbacks works out whether any callback is enabled and, on API
 * 33 and above, registers or unregisters the platform OnBackInvokedCallback only when that result
 * changes. addCallback ties a callback to its owner's lifecycle through an observer and gives the
 * callback a reference to updateEnabledCallbacks. Registration can only happen once the dispatcher
 * field is set; until then setBackInvokedEnabled does nothing.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Dispatches system back (or presses from the UI) to the most recently added enabled [BackHandlerCallback].
 */
public final class BackPressedDispatcher {
    public final CallbackDeque callbacks;
    /**
     * Both press methods check this first and skip the deque search when it is non-null; each
     * clears it to null.
     */
    public BackHandlerCallback currentCallback;

    /**
     * Cached result of the last updateEnabledCallbacks, used to spot a change.
     */
    public boolean enabled;
    public final Runnable fallbackAction;

    public OnBackInvokedCallback backInvokedCallback;
    public OnBackInvokedDispatcher dispatcher;
    /**
     * Tracks whether the platform callback is registered, so it is never registered or
     * unregistered twice in a row.
     */
    public boolean registered;

    public BackPressedDispatcher(Runnable fallbackAction) {
        this.fallbackAction = fallbackAction;
        this.callbacks = new CallbackDeque();
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 34 and above, the callback is built from four lambdas bound to this
            // dispatcher; on API 33, from one action lambda. Below 33 it stays null, so
            // setBackInvokedEnabled never registers anything.
            this.backInvokedCallback = Build.VERSION.SDK_INT >= 34 ? BackCallbackFactory.INSTANCE.createCallback(new BackEventLambda(this, 0), new BackEventLambda(this, 1), new BackActionLambda(this, 0), new BackActionLambda(this, 1)) : BackInvokeCompat.INSTANCE.createCallback(new BackActionLambda(this, 2));
        }
    }

    public final void addCallback(StateProvider3 owner, BackHandlerCallback onBackPressedCallback) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        ConnectionState3 state = owner.getState();
        // An owner that is already destroyed gets no observer, and the callback is not tracked.
        if (state.currentState == LifecycleStage.DESTROYED) {
            return;
        }
        BackPressedLifecycleObserver observer = new BackPressedLifecycleObserver(this, state, onBackPressedCallback);
        // The observer goes into the callback's own list, and the enabled state is worked out
        // again at once; the callback then keeps a reference to updateEnabledCallbacks.
        onBackPressedCallback.callbacks.add(observer);
        updateEnabledCallbacks();
        onBackPressedCallback.cancellable = new IdGeneratorRef(0, this, BackPressedDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 19);
    }

    public final void onBackPressed() {
        BackHandlerCallback backHandlerCallback = this.currentCallback;
        if (backHandlerCallback == null) {
            CallbackDeque nd = this.callbacks;
            // The scan runs backwards from the end, so the newest enabled callback wins: with A
            // enabled, B disabled and C enabled, C is chosen.
            ListIterator<Object> listIterator = nd.listIterator(nd.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    backHandlerCallback = null;
                    break;
                }
                backHandlerCallback = (BackHandlerCallback) listIterator.previous();
                if (backHandlerCallback.enabled) {
                    break;
                }
            }
        }
        // Clearing the field first means the next press searches the deque again.
        this.currentCallback = null;
        if (backHandlerCallback != null) {
            // This path calls enabledChanged on the chosen callback and runs no fallback when none
            // is found.
            backHandlerCallback.enabledChanged();
        }
    }

    public final void fallbackOnBackPressed() {
        BackHandlerCallback backHandlerCallback = this.currentCallback;
        if (backHandlerCallback == null) {
            CallbackDeque nd = this.callbacks;
            ListIterator<Object> listIterator = nd.listIterator(nd.getSize());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    backHandlerCallback = null;
                    break;
                }
                backHandlerCallback = (BackHandlerCallback) listIterator.previous();
                if (backHandlerCallback.enabled) {
                    break;
                }
            }
        }
        this.currentCallback = null;
        if (backHandlerCallback != null) {
            backHandlerCallback.handleBackPressed();
        } else {
            // The fallback runs only when no enabled callback exists.
            this.fallbackAction.run();
        }
    }

    public final void setBackInvokedEnabled(boolean enable) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.dispatcher;
        OnBackInvokedCallback callback = this.backInvokedCallback;
        if (onBackInvokedDispatcher != null && callback != null) {
            BackInvokeCompat backInvokeCompat = BackInvokeCompat.INSTANCE;
            // Registers at priority 0 only when enabling while not yet registered.
            if (enable && !this.registered) {
                backInvokeCompat.registerCallback(onBackInvokedDispatcher, 0, callback);
                this.registered = true;
                return;
            } else {
                // Returns without a change when enabling while already registered, or when
                // disabling while not registered.
                if (enable || !this.registered) {
                    return;
                }
                backInvokeCompat.unregisterCallback(onBackInvokedDispatcher, callback);
                this.registered = false;
                return;
            }
        }
    }

    public final void updateEnabledCallbacks() {
        boolean wasEnabled = this.enabled;
        CallbackDeque callbacks = this.callbacks;
        boolean enabled = false;
        // The result is true as soon as one enabled callback is found; an empty deque gives false.
        if (!(callbacks instanceof Collection) || !callbacks.isEmpty()) {
            Iterator<Object> iterator = callbacks.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (((BackHandlerCallback) iterator.next()).enabled) {
                    enabled = true;
                    break;
                }
            }
        }
        this.enabled = enabled;
        // The platform registration is touched only when the result flips, so repeated calls with
        // nothing changed cost nothing.
        if (enabled != wasEnabled && Build.VERSION.SDK_INT >= 33) {
            setBackInvokedEnabled(enabled);
        }
    }
}
