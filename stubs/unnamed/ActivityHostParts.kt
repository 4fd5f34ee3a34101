// Stand-in for androidx.activity's and the core library's host pieces (the platform back dispatcher's lookup, a view host's lifecycle, font callbacks, field caches, tokens, a command guard) under their renamed names.
package unnamed

import android.app.Activity
import android.graphics.Typeface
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
