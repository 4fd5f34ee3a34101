/*
 * Tracks a scroll container's size and pointer position, turns drag deltas into pulls on four edge
 * effects and turns fling velocity into edge absorption, asking for a redraw whenever an edge may
 * still be animating. Sizes, positions, movements and velocities are packed Longs: the x or width
 * float bits sit in the high 32 bits and the y or height float bits in the low 32. setSize must
 * run before any pull, because every pull divides by the stored size. A fling with an empty size
 * bypasses the edges and goes straight to the callback.
 */
package unnamed

import android.content.Context
import android.os.Build

/**
 * Represents an overscroll effect. This draws any over scrolling effects as well as handles the
 * logic to determine how much the scroll will be consumed.
 */
class OverscrollController(
    context: Context,
    val density: ScreenDensity,
    themeColor: Long,
    config: PaddingValues2,
) {
    /**
     * Cleared in applyFling once the fling callback has returned.
     */
    var flagged = false

    // Unspecified until set; getFraction then falls back to the center of the container.
    var pointerPosition: Long = 9205357640488583168L

    /**
     * Edge effects tinted with themeColor converted to ARGB; the pull and fling code reaches the
     * four main edges through the getOrCreate calls, while release and resize touch only edges
     * that already exist.
     */
    val edgeEffects = OverscrollEffects(context, ColorConversions.toArgb(themeColor))

    /**
     * requestRedraw writes the same Unit value here each time, so the value carries no data and
     * only the write itself matters.
     */
    val redrawSignal = LayoutState2(Unit, MutationPolicy.NEVER_EQUAL)
    /**
     * Constant true, so every requestRedraw call writes the signal.
     */
    val redrawImmediately = true

    // Size of the scroll container. The fraction of the over scroll that will be applied is
    // based on this size.
    var size: Long = 0L

    var pointerId: Long = -1L

    val nestedScrollHandler: OverscrollModifierBase

    init {
        val callback = ControllerCallback(0, this)
        val inputModifier = PointerInputModifier(null, null, null, callback)
        // API 31 and up builds the modifier without the padding config; older levels pass it as a
        // fourth argument.
        nestedScrollHandler = if (Build.VERSION.SDK_INT >= 31) {
            OverscrollModifier(inputModifier, this, edgeEffects)
        } else {
            OverscrollModifier(inputModifier, this, edgeEffects, config)
        }
    }

    /** Requests a new frame to be drawn. */
    fun requestRedraw() {
        if (redrawImmediately) {
            redrawSignal.setValue(Unit)
        }
    }

    /** Pointer position as a fraction of the container size, packed as two floats. */
    fun getFraction(): Long {
        var position = pointerPosition
        // Clearing the sign bit of both halves before comparing against the same sentinel as the
        // initial pointerPosition means a never-set position falls back to the container's center.
        if ((0x7fffffff7fffffffL and position) == 9205357640488583168L) {
            position = SizeMath.center(size)
        }
        // Example: size 400 x 800 with the pointer at (100, 200) gives fractions 0.25 and 0.25; an
        // unset pointer gives 0.5 and 0.5.
        val widthFraction = Float.fromBits((position shr 32).toInt()) / Float.fromBits((size shr 32).toInt())
        val heightFraction =
            Float.fromBits((position and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())
        return (heightFraction.toRawBits().toLong() and 0xffffffffL) or (widthFraction.toRawBits().toLong() shl 32)
    }

    /** Pulls the top edge by the vertical delta and returns the consumed amount, in px. */
    fun pullTop(movement: Long): Float {
        // The horizontal fraction is the pointer's place along the top edge.
        val pointerX = Float.fromBits((getFraction() shr 32).toInt())
        val deltaBits = (movement and 0xffffffffL).toInt()
        // Example: height 1000 and a downward delta of 50 give 0.05.
        var remaining = Float.fromBits(deltaBits) / Float.fromBits((size and 0xffffffffL).toInt()) // 0-1 normalized overscroll
        val edge = edgeEffects.getOrCreateTopEdge()
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            // On API 31 and up the fraction is replaced by what the edge helper returns; below
            // that onPull leaves it unchanged, so the result is about the whole delta.
            remaining = EdgeEffectApi31.onPullDistance(edge, remaining, pointerX)
        } else {
            edge.onPull(remaining, pointerX)
        }
        val consumed = Float.fromBits((size and 0xffffffffL).toInt()) * remaining // how much was pulled, in px
        // If the edge still has a distance after the pull, the whole raw delta is reported;
        // otherwise the size times the fraction is reported.
        return if ((if (sdk >= 31) EdgeEffectApi31.getDistance(edge) else 0f) != 0f) Float.fromBits(deltaBits) else consumed
    }

    /** Pulls the start edge by the horizontal delta and returns the consumed amount, in px. */
    fun pullLeft(movement: Long): Float {
        val pointerY = Float.fromBits((getFraction() and 0xffffffffL).toInt())
        val deltaBits = (movement shr 32).toInt()
        var remaining = Float.fromBits(deltaBits) / Float.fromBits((size shr 32).toInt()) // 0-1 normalized overscroll
        val edge = edgeEffects.getOrCreateStartEdge()
        // Flipped as 1 - y for the start edge, while pullRight passes y unflipped.
        val inv = 1f - pointerY
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            remaining = EdgeEffectApi31.onPullDistance(edge, remaining, inv)
        } else {
            edge.onPull(remaining, inv)
        }
        val consumed = Float.fromBits((size shr 32).toInt()) * remaining // how much was pulled, in px
        return if ((if (sdk >= 31) EdgeEffectApi31.getDistance(edge) else 0f) != 0f) Float.fromBits(deltaBits) else consumed
    }

    /** Pulls the end edge by the horizontal delta and returns the consumed amount, in px. */
    fun pullRight(movement: Long): Float {
        val pointerY = Float.fromBits((getFraction() and 0xffffffffL).toInt())
        val deltaBits = (movement shr 32).toInt()
        val distance = Float.fromBits(deltaBits) / Float.fromBits((size shr 32).toInt())
        val edge = edgeEffects.getOrCreateEndEdge()
        // A drag toward the end edge gives a negative delta, so it is negated into a positive
        // pull. Example: width 1000 and delta -40 give a pull of 0.04, and the px result is
        // negated back to -40.
        var remaining = -distance // 0-1 normalized overscroll
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            remaining = EdgeEffectApi31.onPullDistance(edge, remaining, pointerY)
        } else {
            edge.onPull(remaining, pointerY)
        }
        val consumed = Float.fromBits((size shr 32).toInt()) * -remaining // how much was pulled, in px
        return if ((if (sdk >= 31) EdgeEffectApi31.getDistance(edge) else 0f) != 0f) Float.fromBits(deltaBits) else consumed
    }

    /** Pulls the bottom edge by the vertical delta and returns the consumed amount, in px. */
    fun pullBottom(movement: Long): Float {
        val pointerX = Float.fromBits((getFraction() shr 32).toInt())
        val deltaBits = (movement and 0xffffffffL).toInt()
        val distance = Float.fromBits(deltaBits) / Float.fromBits((size and 0xffffffffL).toInt())
        val edge = edgeEffects.getOrCreateBottomEdge()
        var remaining = -distance // 0-1 normalized overscroll
        // Flipped as 1 - x for the bottom edge, while pullTop passes x unflipped.
        val inv = 1f - pointerX
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            remaining = EdgeEffectApi31.onPullDistance(edge, remaining, inv)
        } else {
            edge.onPull(remaining, inv)
        }
        val consumed = Float.fromBits((size and 0xffffffffL).toInt()) * -remaining // how much was pulled, in px
        return if ((if (sdk >= 31) EdgeEffectApi31.getDistance(edge) else 0f) != 0f) Float.fromBits(deltaBits) else consumed
    }

    suspend fun applyFling(
        velocity: Long,
        onFling: suspend (Long) -> FlingVelocity,
    ) {
        val o = edgeEffects
        // With no size there is nothing to normalise against, so the whole velocity goes to
        // onFling.
        if (PackedSize.isEmpty(size)) {
            onFling(velocity)
            return
        }
        val velX = FlingVelocity.getX(velocity)
        val velY = FlingVelocity.getY(velocity)
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        // Active edges absorb the part of the fling that moves away from them.
        val consumedX = if (OverscrollEffects.isActive(o.startEdge) && velX < 0f) {
            EdgeEffectFling.consumeVelocity(o.getOrCreateStartEdge(), velX, width, density)
        } else if (OverscrollEffects.isActive(o.endEdge) && velX > 0f) {
            -EdgeEffectFling.consumeVelocity(o.getOrCreateEndEdge(), -velX, width, density)
        } else {
            0f
        }
        val consumedY = if (OverscrollEffects.isActive(o.topEdge) && velY < 0f) {
            EdgeEffectFling.consumeVelocity(o.getOrCreateTopEdge(), velY, height, density)
        } else if (OverscrollEffects.isActive(o.bottomEdge) && velY > 0f) {
            -EdgeEffectFling.consumeVelocity(o.getOrCreateBottomEdge(), -velY, height, density)
        } else {
            0f
        }

        // A redraw is requested only if either axis took some velocity.
        val consumedProgress = VelocityPacking.pack(consumedX, consumedY)
        if (consumedProgress != 0L) {
            requestRedraw()
        }

        // Only the velocity the edges did not take is handed to the fling.
        val initialOverscroll = FlingVelocity.minus(velocity, consumedProgress)

        val flingResult = onFling(initialOverscroll)

        // Whatever the fling did not use is the velocity left over to hit an edge.
        val overscroll = FlingVelocity.minus(
            initialOverscroll,
            flingResult.packedValue,
        )

        flagged = false
        // A positive leftover on x is absorbed by the start edge and a negative one by the end
        // edge, with its sign flipped so onAbsorb gets a positive rounded value. Below API 31 an
        // edge absorbs only if it has already finished.
        if (FlingVelocity.getX(overscroll) > 0) {
            o.getOrCreateStartEdge().also { edge ->
                if (Build.VERSION.SDK_INT >= 31) {
                    edge.onAbsorb(Rounding.round(FlingVelocity.getX(overscroll)))
                } else {
                    if (edge.isFinished) {
                        edge.onAbsorb(Rounding.round(FlingVelocity.getX(overscroll)))
                    }
                }
            }
        } else if (FlingVelocity.getX(overscroll) < 0) {
            o.getOrCreateEndEdge().also { edge ->
                if (Build.VERSION.SDK_INT >= 31) {
                    edge.onAbsorb(-Rounding.round(FlingVelocity.getX(overscroll)))
                } else {
                    if (edge.isFinished) {
                        edge.onAbsorb(-Rounding.round(FlingVelocity.getX(overscroll)))
                    }
                }
            }
        }
        // The same rule holds vertically: positive leftover goes to the top edge and negative to
        // the bottom edge.
        if (FlingVelocity.getY(overscroll) > 0) {
            o.getOrCreateTopEdge().also { edge ->
                if (Build.VERSION.SDK_INT >= 31) {
                    edge.onAbsorb(Rounding.round(FlingVelocity.getY(overscroll)))
                } else {
                    if (edge.isFinished) {
                        edge.onAbsorb(Rounding.round(FlingVelocity.getY(overscroll)))
                    }
                }
            }
        } else if (FlingVelocity.getY(overscroll) < 0) {
            o.getOrCreateBottomEdge().also { edge ->
                if (Build.VERSION.SDK_INT >= 31) {
                    edge.onAbsorb(-Rounding.round(FlingVelocity.getY(overscroll)))
                } else {
                    if (edge.isFinished) {
                        edge.onAbsorb(-Rounding.round(FlingVelocity.getY(overscroll)))
                    }
                }
            }
        }
        // Released after absorbing, so an edge that is still animating keeps requesting frames.
        releaseEdges()
    }

    fun releaseEdges() {
        // After the first edge, each step reduces to absorbing = absorbing or not finished.
        // Example: top finished gives false, bottom unfinished gives true, and a finished start
        // edge keeps it true.
        var absorbing = false
        edgeEffects.topEdge?.also { edge ->
            edge.onRelease()
            absorbing = !edge.isFinished
        }
        edgeEffects.bottomEdge?.also { edge ->
            edge.onRelease()
            absorbing = !(edge.isFinished && !absorbing)
        }
        edgeEffects.startEdge?.also { edge ->
            edge.onRelease()
            absorbing = !(edge.isFinished && !absorbing)
        }
        edgeEffects.endEdge?.also { edge ->
            edge.onRelease()
            absorbing = !(edge.isFinished && !absorbing)
        }
        if (absorbing) {
            requestRedraw()
        }
    }

    fun setSize(size: Long) {
        // Read before the field is overwritten, so both comparisons use the previous size.
        val wasZero = PackedSize.areEqual(this.size, 0L)
        val unchanged = PackedSize.areEqual(size, this.size)
        this.size = size
        if (!unchanged) {
            // Edge effects take whole pixels, so width and height are rounded and repacked in the
            // same high/low layout.
            val roundedWidth = Rounding.round(Float.fromBits((size shr 32).toInt()))
            val intSize: Long =
                (Rounding.round(Float.fromBits((size and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
                    (roundedWidth.toLong() shl 32)
            edgeEffects.containerSize = intSize
            val w = (intSize shr 32).toInt()
            val h = (intSize and 0xffffffffL).toInt()
            // Horizontal edges take the container as is, vertical edges rotated.
            edgeEffects.topEdge?.setSize(w, h)
            edgeEffects.bottomEdge?.setSize(w, h)
            edgeEffects.startEdge?.setSize(h, w)
            edgeEffects.endEdge?.setSize(h, w)
            edgeEffects.secondaryTopEdge?.setSize(w, h)
            edgeEffects.secondaryBottomEdge?.setSize(w, h)
            edgeEffects.secondaryStartEdge?.setSize(h, w)
            edgeEffects.secondaryEndEdge?.setSize(h, w)
        }
        // Example: a first layout going from 0 to 1080 x 1920 resizes the edges but does not
        // release them; a later change to 1920 x 1080 also releases them.
        if (!wasZero && !unchanged) {
            releaseEdges()
        }
    }
}
