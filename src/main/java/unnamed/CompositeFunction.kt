/*
 * Applies an optional function in one of several ways chosen by kind. Kinds 0 to 4 read the input
 * as a PackedSize whose 64-bit value holds two 32-bit halves and map one half through the
 * function. Kind 5 turns the function's FocusRequest result into cancelling or redirecting a focus
 * change. Any other kind takes the first screen transition found up the destination hierarchy and
 * falls back to the function.
 */
package unnamed

class CompositeFunction(
    val kind: Int,
    val function: ((Any?) -> Any?)?,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val function = function
        when (kind) {
            // For example, with packed 0x0000000A_00000014 and a doubling function, the high half
            // 10 becomes 20, giving 0x00000014_00000014; function must be non-null and return a
            // Number here.
            0, 1 -> {
                val packed = (value as PackedSize).packed
                // Keeps the low half and maps the high half.
                val result = (packed and 0xFFFFFFFFL) or
                    ((function!!((packed shr 32).toInt()) as Number).toInt().toLong() shl 32)
                return PackedSize(result)
            }
            // The mapped low half is masked after toLong so that a negative result does not
            // sign-extend over the high half.
            2 -> {
                val packed = (value as PackedSize).packed
                // Maps the low half and keeps the high half.
                val result = ((function!!((packed and 0xFFFFFFFFL).toInt()) as Number).toInt().toLong() and 0xFFFFFFFFL) or
                    ((packed shr 32).toInt().toLong() shl 32)
                return PackedSize(result)
            }
            3, 4 -> {
                // Only the mapped high half survives, so the low half of the PackedOffset is
                // always zero.
                val high = (function!!(((value as PackedSize).packed shr 32).toInt()) as Number).toInt()
                return PackedOffset(high.toLong() shl 32)
            }
            5 -> {
                val scope = value as FocusChangeScope
                val requester = function!!(FocusDirection(scope.direction)) as FocusRequest
                // CANCEL marks the change canceled, DEFAULT leaves it untouched, and any other
                // requester receives focus.
                if (requester === FocusRequest.CANCEL) {
                    scope.canceled = true
                } else if (requester !== FocusRequest.DEFAULT) {
                    FocusRequest.request(requester)
                }
                return Unit
            }
            else -> {
                val scope = value as TransitionScope
                val destination = (scope.entry() as BackStackEntry).destination as ComposeDestination
                // The first transition found up the destination hierarchy wins.
                var transition: ScreenTransition? = null
                for (candidate in Destinations.hierarchy(destination)) {
                    transition = if (candidate is ComposeDestination) {
                        candidate.transition?.invoke(scope) as ScreenTransition?
                    } else {
                        null
                    }
                    if (transition != null) {
                        break
                    }
                }
                // The function is consulted only when no destination in the hierarchy supplies a
                // transition; if it is null the result is null.
                return transition ?: function?.invoke(scope) as ScreenTransition?
            }
        }
    }
}
