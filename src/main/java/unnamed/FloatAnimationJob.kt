/*
 * Animates the animator toward 1 with a tween spec of 150.
 */
package unnamed

class FloatAnimationJob(
    private val animator: Animator2,
) {
    suspend operator fun invoke(scope: ScopeContext) {
        animator.animateToValue(
            1f,
            BackgroundKt.tweenSpec(150),
        )
    }
}
