package unnamed

/**
 * The update download's progress reporter (kind 8; no other kind is known). The verified copy calls
 * it with the bytes copied so far; each new whole percent of [expected]'s size goes into the update
 * screen's state (FlowUi.downloadPercent) when [controllerHolder] holds the install controller.
 * [lastProgress] keeps the last percent reported, so an unchanged percent writes nothing.
 */
class ProgressCallback(
    private val expected: BlobHash,
    private val lastProgress: LongValueHolder,
    private val controllerHolder: BoxedValue,
    kind: Int,
) : V20 {
    init {
        require(kind == KIND_DOWNLOAD_PROGRESS) { "ProgressCallback kind $kind is not written" }
    }

    override fun invoke(value: Any?): Any? {
        val copied = (value as Number).toLong()
        val percent = (copied * 100 / expected.sizeBytes).coerceIn(0L, 100L)
        if (percent == lastProgress.value) {
            return Unit
        }
        lastProgress.value = percent
        val controller = controllerHolder.value as? UpdateInstallController ?: return Unit
        val state = controller.stateFlow
        while (true) {
            val current = state.value as FlowUi
            val updated = FlowUi.copy(current, null, null, percent.toInt(), null, false, null, false, false, 0, null, KEEP_ALL_BUT_PERCENT)
            if (state.compareAndSet(current, updated)) {
                return Unit
            }
        }
    }

    private companion object {
        const val KIND_DOWNLOAD_PROGRESS = 8

        /** FlowUi.copy's mask keeping every field except downloadPercent (bit 4). */
        const val KEEP_ALL_BUT_PERCENT = 2047 and 4.inv()
    }
}
