/*
 * Animates the animator toward 0 when hidden, otherwise toward 1, with a tween spec of 200 or 150.
 */
package unnamed

class AlphaAnimationJob(
    private val animator: Animator2,
    private val hidden: Boolean,
) {
    suspend operator fun invoke(scope: ScopeContext) {
        animator.animateToValue(
            if (hidden) 0f else 1f,
            BackgroundKt.tweenSpec(if (hidden) 200 else 150),
        )
    }
}
