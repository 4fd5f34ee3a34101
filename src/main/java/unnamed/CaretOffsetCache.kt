/*
 * Wraps one source object, which is cast at each use to either a suspending action or a text
 * layout holder, and keeps a single float together with an int key. With an action source,
 * accumulateValue adds the action's numeric results into cachedValue. With a layout source,
 * getCachedOffset packs offset and flags into a key, returns cachedValue when that key matches,
 * and otherwise asks the layout for a start or end position. Each method works only with the
 * source type its constructor supplied, because any other type fails the cast.
 */
package unnamed

class CaretOffsetCache private constructor(
    var cachedKey: Int,
    val source: Any,
) {
    /**
     * Serves as the running sum for accumulateValue or the single stored position for
     * getCachedOffset, so one instance should serve only one of these roles.
     */
    var cachedValue: Float = 0f

    constructor(cachedKey: Int, source: SuspendAction) : this(cachedKey, source as Any)

    /**
     * Adds the value that [source] produces for [increment] to [cachedValue].
     */
    suspend fun accumulateValue(increment: Float) {
        // Throws ClassCastException if this instance was built around a TextLayoutHolder.
        val block = source as SuspendAction
        val current = block.invoke(increment) as Number
        cachedValue += current.toFloat()
    }

    fun getCachedOffset(
        offset: Int,
        atStart: Boolean,
        boundsAllowed: Boolean,
        useStart: Boolean,
    ): Float {
        val computer = source as TextLayoutHolder

        // This is 1 only when atStart is set and the offset falls exactly on its line's start or
        // end, so with atStart false, boundary and non-boundary offsets share one key.
        val lineBoundarySlot =
            if (atStart) {
                val lineIndex = ComposeHelpers.lineForOffset(computer.layout, offset, atStart)
                val isLineStart = offset == computer.layout.getLineStart(lineIndex)
                val isLineEnd = offset == computer.lineEnd(lineIndex)
                if (isLineStart || isLineEnd) 1 else 0
            } else {
                0
            }

        // The cache key packs the offset together with the direction and line-boundary flags.
        val baseKey = 4 * offset
        // Each offset gets four slots. For offset 5, useStart at a boundary gives 20, useStart
        // elsewhere gives 21, end at a boundary gives 22, and end elsewhere gives 23.
        val keyOffset =
            when {
                useStart -> if (lineBoundarySlot == 1) 0 else 1
                lineBoundarySlot == 1 -> 2
                else -> 3
            }
        val computedKey = baseKey + keyOffset

        if (cachedKey == computedKey) {
            return cachedValue
        }

        val computedOffset =
            if (useStart) {
                computer.startPosition(offset, atStart)
            } else {
                computer.endPosition(offset, atStart)
            }

        // When boundsAllowed is false, the fresh position is returned but the previous cache entry
        // is kept.
        if (boundsAllowed) {
            cachedKey = computedKey
            cachedValue = computedOffset
        }

        return computedOffset
    }

    /**
     * -1 is a key that no nonnegative offset produces, so the first lookup always computes.
     */
    constructor(source: TextLayoutHolder) : this(-1, source)
}
