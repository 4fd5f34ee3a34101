package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The add-source form's effect, keyed on whether the draft has a source kind and on the screen
 * state's revision (PlexLinkContent.AddCategoryForm). While a kind is picked the form is "adding":
 * [inProgress] is set and [onAddInProgress] told once. When the kind goes away the form reports
 * the end of adding, and [onAdded] when the list then selects a new source (the view model sets
 * the selected key after a save). The project's reading of the call site's arguments.
 */
class AddCategoryEffect(
    private val hasType: Boolean,
    private val onAddInProgress: Function1,
    private val programmeState: ProgrammeState?,
    private val onAdded: Clock2,
    private val inProgress: MutableState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2 {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { report() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private fun report() {
        val wasAdding = inProgress.value == true
        if (hasType) {
            if (!wasAdding) {
                inProgress.value = true
                onAddInProgress.invoke(true)
            }
        } else if (wasAdding) {
            inProgress.value = false
            onAddInProgress.invoke(false)
            if (programmeState?.selectedKey != null) {
                onAdded.invoke()
            }
        }
    }
}
