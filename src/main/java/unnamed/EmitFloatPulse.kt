/*
 * Animates the sender toward 1.0f through a new channel.
 */
package unnamed

class EmitFloatPulse(
    private val sender: Animator2
) {
    suspend operator fun invoke() {
        val channel = CoroutineUtils.makeChannel(150)
        sender.animate(1.0f, channel)
    }
}
