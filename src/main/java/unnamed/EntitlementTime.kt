package unnamed

/**
 * The trusted time now, counted on from this anchor by the boot clock. A reading from another
 * boot (or, without boot counts, one where the boot clock went backwards) cannot be counted on
 * from the anchor; the wall clock is then taken, but never earlier than the anchor itself, so
 * setting the device's clock back does not move licence time back.
 */
fun ClockAnchor.compute(now: BootTimestamp): Long {
    val sameBoot = if (bootCount != null && now.bootId != null) {
        bootCount == now.bootId
    } else {
        now.millis >= elapsedRealtimeMillis
    }
    return if (sameBoot && now.millis >= elapsedRealtimeMillis) {
        trustedMillis + (now.millis - elapsedRealtimeMillis)
    } else {
        maxOf(trustedMillis, System.currentTimeMillis())
    }
}

/**
 * The trusted time now ([nowMs]) and the earliest trusted time the stored entitlement has seen
 * ([minimumSkewMs]), which the store keeps so that a later check cannot start before it.
 */
data class TimeWindow(val minimumSkewMs: Long, val nowMs: Long)

/** The app version codes a licence allows; a null end is open. */
data class VersionRange(val minimum: Long?, val maximum: Long?) {
    /** Whether [versionCode] lies within the range, ends included. */
    fun contains(versionCode: Long): Boolean =
        (minimum == null || versionCode >= minimum) && (maximum == null || versionCode <= maximum)
}

/** Makes the device id a new activation is registered under: a random UUID. */
object DeviceIdGenerator {
    @JvmStatic
    fun generate(): String = java.util.UUID.randomUUID().toString()
}

/** Whether the store kept what it was given. */
enum class PersistOutcome { SAVED, FAILED }

/**
 * What the entitlement manager publishes about the stored licence: still loading, nothing stored,
 * stored but not yet judgeable ([Paused]), licensed until a time ([TimeSpanResult]), or a stored
 * token that does not entitle.
 */
sealed class GrantResult {
    object Loading : GrantResult() {
        override fun toString(): String = "Loading"
    }

    object None : GrantResult() {
        override fun toString(): String = "None"
    }

    /**
     * A licence is stored but there is no trusted time to judge it by yet (no server time, issue
     * time or receipt time); nothing is allowed until there is.
     */
    object Paused : GrantResult() {
        override fun toString(): String = "Paused"
    }

    /** The stored token did not verify, or is not (or no longer) valid, for [reason]. */
    data class Invalid(val reason: TokenErrorCode) : GrantResult()
}

/**
 * Licensed until [value]: the token's expiry, in milliseconds of trusted time as built, which the
 * entitlement manager moves onto its own clock before publishing.
 */
data class TimeSpanResult(val value: Long) : GrantResult()

/** The name the connections' entitlement check gives [TimeSpanResult]: a licence in force. */
typealias ActiveEntitlement = TimeSpanResult

/** When the licence in force runs out, as the connections' entitlement check reads it. */
val TimeSpanResult.timestamp: Long get() = value
