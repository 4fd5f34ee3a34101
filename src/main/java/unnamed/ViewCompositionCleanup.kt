/*
 * Waits, as a coroutine body, for PathUtils.runWithTimeout on composition.state with a
 * StateCondition. It then clears the view's composition-context tag if the view still points at
 * this composition. invoke builds a fresh copy through create and runs it. A failure from the wait
 * is held until the tag check has run and is then rethrown, so the cleanup happens on success and
 * failure alike.
 */
package unnamed

import android.view.View
import com.dordavan.app.R

class ViewCompositionCleanup(
    @JvmField val composition: CubicArcPlotter,
    @JvmField val view: View,
    frame: SuspendInvoker?,
) : CoroutineLambda(2, frame), BlurMaskCalculator {
    @JvmField
    var label: Int = 0

    override fun invoke(scope: Any?, frame: Any?): Any? {
        val taskScope = scope as TaskScope
        return (create(frame as SuspendInvoker, taskScope) as ViewCompositionCleanup).invokeSuspend(UnitOutcome)
    }

    override fun create(frame: SuspendInvoker, value: Any?): SuspendInvoker {
        return ViewCompositionCleanup(composition, view, frame)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var failure: Throwable? = null
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                try {
                    label = 1
                    if (PathUtils.runWithTimeout(composition.state, StateCondition(2, null), this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // This catch sees only a failure thrown during the call itself; a failure
                    // delivered on resume arrives in result and is caught in branch 1.
                    failure = e
                }
            }
            1 -> try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Clear the view tag if it still points at this composition, also after a failure
        if (AnimatorDurationScales.compositionContextOf(view) === composition) {
            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
        // The held failure is rethrown only after the tag check, so callers still see the original
        // error.
        if (failure != null) {
            throw failure
        }
        return UnitOutcome
    }
}
