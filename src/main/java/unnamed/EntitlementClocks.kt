package unnamed

import android.os.SystemClock

/** A clock given as a function of no arguments that returns the time it reads. */
typealias ClockFunction<T> = () -> T

/** Reads a clock that is given as a function of no arguments; the entitlement code calls this now(). */
fun <T> (() -> T).now(): T = invoke()

/**
 * The boot clock, in milliseconds since boot, onto which the entitlement manager moves a licence's
 * expiry before publishing it, so that changing the wall clock does not move the expiry.
 */
object SystemBootClock : () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}

/**
 * What the entitlement manager reads from a stored response: its clock window ([first]) and the
 * licence status of its token ([second]), either null when the response gives no time to check
 * against. The middle argument is the holder kind of the name the manager builds it under, and is
 * not kept.
 */
class EntitlementGrant(val first: TimeWindow?, @Suppress("UNUSED_PARAMETER") kind: Int, val second: LicenceResult?)
