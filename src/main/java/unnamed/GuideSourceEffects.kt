package unnamed

import kotlinx.coroutines.delay

/*
 * The guide sources screen's effects (ArticleTextsKt), launched as blocks of the scope and the
 * continuation.
 */

/**
 * The source editor's effect on its removal confirmation: while the confirmation shows, the editor
 * waits for it; once it closes, the focus goes back to the Remove button.
 */
class SourceEditEffect(
    private val confirmDelete: MutableState,
    private val awaiting: MutableState,
    private val removeButton: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : GuideSourceTask() {
    override suspend fun body() {
        if (confirmDelete.value == true) {
            awaiting.value = true
        } else if (awaiting.value == true) {
            awaiting.value = false
            removeButton.requestFocus()
        }
    }
}

/** The source editor's first focus: the name field of a source whose link is edited, else the time offset. */
class SourceEditDoneEffect(
    private val editable: Boolean,
    private val nameField: FocusRequester,
    private val offsetRow: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : GuideSourceTask() {
    override suspend fun body() {
        (if (editable) nameField else offsetRow).requestFocus()
    }
}

/** The screen's message shows for [MESSAGE_MILLIS], then goes (a newer message starts its own time). */
class MessageEffect(
    private val message: MutableState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : GuideSourceTask() {
    override suspend fun body() {
        if (message.value == null) return
        delay(MESSAGE_MILLIS)
        message.value = null
    }

    companion object {
        const val MESSAGE_MILLIS = 3_000L
    }
}
