package unnamed

// The launch guard's pieces (UpdateChecker, binding 238, which the bindings call EntitlementGuard
// and the first-run gate's view model maybeRefreshOnLaunch): it refreshes the licence at launch
// unless the token now stored was received less than six hours ago.

/** A reading of the boot clock, as the guard's clock reference gives it (the store's readBootTime). */
typealias ClockReading = BootTimestamp

/** Licence time arithmetic for the guard. */
object TimeMath {
    /** The trusted time of [reading], counted on from the clock anchor [reference]. */
    @JvmStatic
    fun millisAt(reference: ClockAnchor, reading: ClockReading): Long = reference.compute(reading)
}

/** The guard's answer when no refresh was due (or none would help): nothing was asked of the server. */
object UpToDate

/** The guard's answer when it refreshed the licence: the refresh's [result]. */
data class Refreshed(@JvmField val result: EntitlementRefreshResult)

/** The first-run gate's name for [Refreshed]: the licence was refreshed, so it is stored again. */
typealias UpdateAvailable = Refreshed

/**
 * The guard's bound reference to [EntitlementManager2.checkStatus] (a suspend function of no
 * arguments), run afresh on each call. BindingFactory built it as the merged references'
 * DispatchLambda3 kind 10; this is that kind on its own.
 */
@Suppress("UNUSED_PARAMETER")
class CheckStatusReference(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = (receiver as EntitlementManager2).checkStatus()
}
