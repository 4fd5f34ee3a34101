package unnamed

/** Animates [animatable] to [target] with [TRANSITION_SPEC]. */
class DelayedSendCoroutine(
    val animatable: Sb,
    val target: Long,
) {
    suspend operator fun invoke() {
        animatable.c(eK0(target), TRANSITION_SPEC)
    }
}
