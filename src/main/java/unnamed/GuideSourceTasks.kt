package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.withLock

/*
 * The guide sources screen's work, launched on its view model's scope as blocks of the scope and
 * the continuation: the add button's (ActionHandler2's kind 1), the editor's save and update
 * (GuideSaveAction) and the removal (ActionTask's case 6).
 */

/** A block that runs [body] as the launched coroutine. */
abstract class GuideSourceTask : Function2 {
    protected abstract suspend fun body()

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { body() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** Adds the custom source of the add form's name, link and offset (submitTrimmedSource), one add at a time. */
class TrimmedQueryLambda(
    private val viewModel: EpgViewModel,
    private val name: String,
    private val url: String,
    private val offsetMinutes: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : GuideSourceTask() {
    override suspend fun body() = viewModel.adding.withLock { viewModel.submitTrimmedSource(name, url, offsetMinutes) }
}

/** Saves a custom source's name, link and offset. */
class SaveCustomGuide(
    private val viewModel: EpgViewModel,
    private val sourceId: String,
    private val name: String,
    private val url: String,
    private val offsetMinutes: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : GuideSourceTask() {
    override suspend fun body() = viewModel.saveCustomSource(sourceId, name, url, offsetMinutes)
}

/** Saves the offset of a saved source's own guide. */
class SaveSourceGuide(
    private val viewModel: EpgViewModel,
    private val sourceId: String,
    private val offsetMinutes: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : GuideSourceTask() {
    override suspend fun body() = viewModel.saveSourceOffset(sourceId, offsetMinutes)
}

/** "Update now": saves the editor's values as the save does, then updates the source's guide. */
class UpdateGuideSource(
    private val isCustom: Boolean,
    private val viewModel: EpgViewModel,
    private val sourceId: String,
    private val name: String,
    private val url: String,
    private val offsetMinutes: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : GuideSourceTask() {
    override suspend fun body() {
        if (isCustom) {
            viewModel.saveCustomSource(sourceId, name, url, offsetMinutes)
        } else {
            viewModel.saveSourceOffset(sourceId, offsetMinutes)
        }
        viewModel.refreshSource(sourceId)
    }
}

/** Removes a custom source. */
class RemoveGuideSourceTask(
    private val viewModel: EpgViewModel,
    private val sourceId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : GuideSourceTask() {
    override suspend fun body() = viewModel.removeSource(sourceId)
}
