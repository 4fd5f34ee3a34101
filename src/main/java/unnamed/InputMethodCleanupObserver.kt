/*
 * Lifecycle observer that acts only on ON_DESTROY. It reads the input method manager's lock,
 * current view and served flag through a lazily created helper.
 */
package unnamed

import android.view.inputmethod.InputMethodManager

class InputMethodCleanupObserver(private val activity: HostActivity) : LifecycleStateObserver {
    override fun onStateChanged(source: LifecycleSource, event: LifecycleEvent) {
        if (event != LifecycleEvent.ON_DESTROY) return

        val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
        val helper = inputMethodHelper.value as InputMethodFieldAccess
        val mLock = helper.lock(inputMethodManager) ?: return

        // The view and the served flag are read while holding the manager's own lock. A missing
        // lock, a missing view or a view still attached to a window ends the call early.
        val mServedInputConnection = synchronized(mLock) {
            val mServedView = helper.currentView(inputMethodManager) ?: return
            if (mServedView.isAttachedToWindow) return
            helper.isServed(inputMethodManager)
        }
        if (mServedInputConnection) {
            inputMethodManager.isActive
        }
    }

    companion object {
        val inputMethodHelper = ComposeHelpers.newLazyInitializer(ProvidedDefault.inputMethodFields)
    }
}
