package unnamed

/**
 * Moves [timer] back to position 0, then sets [flag] to true.
 */
class FlagSetCoroutine(
    val timer: PlaybackStore,
    val flag: OG0,
) {
    suspend operator fun invoke() {
        // The flag turns true only after the move to position 0 has returned.
        timer.moveTo(0)
        // Only read, so that the formatter's holder is initialised.
        TIME_FORMATTER
        true.also { flag.value = it }
    }
}
