/*
 * Passes a float through a suspend function on eK0 values by packing it into the low 32 bits with
 * zero above. When the modifier's flag c is set, the sign is flipped both before the call and
 * after it.
 */
package unnamed

internal class NegateFloatSuspend(private val owner: Gy) {
    suspend fun invoke(value: Float): Float {
        val config = owner.a.d
        val elementResult = config.l.g(Oc1.e) as (suspend (eK0) -> eK0)?
            ?: throw IllegalStateException("Required value was null.")
        val modifier = owner.a.d
            .d(Zc1.v) as va1

        val shouldNegate = modifier.c

        val negated = if (shouldNegate) {
            -value
        } else {
            value
        }

        // Packs x = 0 into the high bits and the delta as y into the low bits.
        val asLong = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(negated).toLong() and 4294967295L)

        val result = elementResult.invoke(eK0(asLong))
        // Only the low 32 bits are read back, where the input was packed. For example, with c set,
        // 2.0f is sent as -2.0f, and a returned -3.0f comes back as 3.0f.
        val unmasked = result.a and 4294967295L
        val converted = java.lang.Float.intBitsToFloat(unmasked.toInt())

        return if (shouldNegate) {
            -converted
        } else {
            converted
        }
    }
}
