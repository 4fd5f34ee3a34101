// Stand-in for androidx.lifecycle's ReportFragment (its fragment and its API 29 activity callbacks) and the LifecycleOwner / LifecycleRegistry names AppHelpers2 calls, under renamed names.
package unnamed

import android.app.Activity
import android.app.Application
import android.app.Fragment
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/** An activity that has a lifecycle: LifecycleOwner. */
typealias LifecycleHost = LifecycleOwner

/** A lifecycle that is told its events: LifecycleRegistry. */
typealias LifecycleRecorder = LifecycleRegistry

/** The owner's lifecycle, under the call form AppHelpers2 uses. */
fun LifecycleOwner.lifecycle(): Lifecycle = lifecycle

/** handleLifecycleEvent under the name and event type AppHelpers2 uses. */
fun LifecycleRegistry.handleEvent(event: LifecycleEvent) {
    handleLifecycleEvent(Lifecycle.Event.valueOf(event.name))
}

/**
 * From API 29 on, tells an activity's lifecycle its events from the activity callbacks: created and
 * started and resumed after the activity's own methods, paused and stopped and destroyed before them.
 */
class ReportLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppHelpers2.dispatchLifecycleEvent(activity, LifecycleEvent.ON_CREATE)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPostStarted(activity: Activity) {
        AppHelpers2.dispatchLifecycleEvent(activity, LifecycleEvent.ON_START)
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPostResumed(activity: Activity) {
        AppHelpers2.dispatchLifecycleEvent(activity, LifecycleEvent.ON_RESUME)
    }

    override fun onActivityPrePaused(activity: Activity) {
        AppHelpers2.dispatchLifecycleEvent(activity, LifecycleEvent.ON_PAUSE)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityPreStopped(activity: Activity) {
        AppHelpers2.dispatchLifecycleEvent(activity, LifecycleEvent.ON_STOP)
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityPreDestroyed(activity: Activity) {
        AppHelpers2.dispatchLifecycleEvent(activity, LifecycleEvent.ON_DESTROY)
    }

    override fun onActivityDestroyed(activity: Activity) {}
}

/** The headless fragment that tells its activity's lifecycle the events below API 29. */
@Suppress("DEPRECATION")
class ReportingFragment : Fragment() {
    private fun dispatch(event: LifecycleEvent) {
        if (Build.VERSION.SDK_INT < 29) {
            activity?.let { AppHelpers2.dispatchLifecycleEvent(it, event) }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dispatch(LifecycleEvent.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        dispatch(LifecycleEvent.ON_START)
    }

    override fun onResume() {
        super.onResume()
        dispatch(LifecycleEvent.ON_RESUME)
    }

    override fun onPause() {
        super.onPause()
        dispatch(LifecycleEvent.ON_PAUSE)
    }

    override fun onStop() {
        super.onStop()
        dispatch(LifecycleEvent.ON_STOP)
    }

    override fun onDestroy() {
        super.onDestroy()
        dispatch(LifecycleEvent.ON_DESTROY)
    }
}
