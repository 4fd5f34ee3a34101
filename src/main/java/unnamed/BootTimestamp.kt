package unnamed

/**
 * A reading of the clock that counts from boot, with the boot count where the platform gives one.
 * Two readings of the same boot can be subtracted even when the wall clock has been changed
 * between them.
 */
class BootTimestamp(epochMillis: Long, @JvmField val bootId: Int?) {
    /** Milliseconds since boot. */
    @JvmField
    val millis: Long = epochMillis

    val elapsedMs: Long get() = millis
    val elapsedMillis: Long get() = millis
    val elapsed: Long get() = millis
    val bootCount: Int? get() = bootId
    val sequence: Int? get() = bootId

    override fun equals(other: Any?): Boolean =
        this === other || other is BootTimestamp && millis == other.millis && bootId == other.bootId

    override fun hashCode(): Int = millis.hashCode() * 31 + (bootId ?: 0)

    override fun toString(): String = "BootTimestamp(millis=$millis, bootId=$bootId)"
}

/** The name the activation code uses for [BootTimestamp]. */
typealias BootTime = BootTimestamp
