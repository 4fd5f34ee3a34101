// Stand-in for androidx.activity's and the core library's host pieces (the back dispatcher and its platform callback, a view host's lifecycle, font callbacks, field caches, tokens, a command guard) under their renamed names.
package unnamed

import android.app.Activity
import android.graphics.Typeface
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.Lifecycle

/** A host of views with a [lifecycle] that observers are added to. */
open class ViewHost(@JvmField val lifecycle: Lifecycle)

/** The view host the activity makes. */
class ViewHostImpl(lifecycle: Lifecycle) : ViewHost(lifecycle) {
    companion object {
        /** Flags a new host starts with; none. */
        @JvmField
        val DEFAULT_FLAGS: Int = 0
    }
}

/**
 * Back handling tied to the platform's back dispatcher (OnBackPressedDispatcher on API 33+): once
 * the activity is created it gets the activity's [dispatcher], and [setBackInvokedEnabled]
 * registers or removes its platform callback.
 */
class BackPressedDispatcher(private val onBack: Runnable) {
    @JvmField var dispatcher: OnBackInvokedDispatcher? = null
    @JvmField var enabled: Boolean = false

    private var registered = false
    private val callback = OnBackInvokedCallback { onBack.run() }

    fun setBackInvokedEnabled(shouldEnable: Boolean) {
        enabled = shouldEnable
        val target = dispatcher ?: return
        if (shouldEnable && !registered) {
            target.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback)
            registered = true
        } else if (!shouldEnable && registered) {
            target.unregisterOnBackInvokedCallback(callback)
            registered = false
        }
    }
}

/** The platform's back dispatcher of an activity (API 33+). */
object BackDispatcherApi {
    fun dispatcherOf(activity: Activity): OnBackInvokedDispatcher = activity.onBackInvokedDispatcher
}

/** A continuation waiting for a font, resumed with the loaded typeface. */
interface FontContinuation {
    fun resume(typeface: Typeface)
}

/** Cached fields by id, filled by ConnectionFieldList.applyFields. */
class FieldCache {
    @JvmField var fields: android.util.LongSparseArray<*>? = null
}

/** A token a host hands out. */
class Token

/** Hosts a status [channel]. */
class TokenHost(@JvmField val channel: StatusChannel) {
    /** Where a token's status goes. */
    interface StatusChannel {
        fun dispatchStatus(token: Token, status: Int)
    }
}

/** Lets one command run at a time; [release] lets the next one run. */
class CommandGuard {
    @Volatile
    var busy: Boolean = false
        private set

    fun acquire(): Boolean {
        synchronized(this) {
            if (busy) return false
            busy = true
            return true
        }
    }

    fun release() {
        synchronized(this) { busy = false }
    }
}
