/*
 * Moves the dp state to size, either at once or animated. When animated, the icon picks the spec
 * if one is given; otherwise the spec depends on which padding value the current dp equals. With
 * no spec it falls back to plain animateTo.
 */
package unnamed

suspend fun Animator2.adjustSize(size: Float, animated: Boolean, padding: Dk, icon: ComponentInterface?) {
    val current = dpState.value.value
    // Already at the target size, so nothing runs.
    if (current.isEqualDp(size)) {
        return
    }
    if (!animated) {
        animateTo(DpValue(size))
        return
    }
    val currentNow = dpState.value.value
    val target = when {
        currentNow.isEqualDp(padding.b) -> TimeOffset(0L)
        currentNow.isEqualDp(padding.d) -> ComponentOwner()
        currentNow.isEqualDp(padding.c) -> FractionOffset()
        else -> null
    }
    val spec = if (icon != null) {
        // Any icon outside these four types gets no spec, even when the current dp matched a
        // padding value.
        if (icon is TimeOffset || icon is ZeroMarker || icon is ComponentOwner || icon is FractionOffset) AnimationSpecs.defaultSpec else null
    } else if (target != null) {
        // A match on padding.b or padding.c gives the fast spec; padding.d gives the slow one.
        when (target) {
            is TimeOffset, is ZeroMarker -> AnimationSpecs.fastSpec
            is ComponentOwner -> AnimationSpecs.slowSpec
            is FractionOffset -> AnimationSpecs.fastSpec
            else -> null
        }
    } else {
        null
    }
    if (spec != null) {
        animateWith(DpValue(size), spec)
    } else {
        animateTo(DpValue(size))
    }
}
