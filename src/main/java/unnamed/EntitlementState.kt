package unnamed

/**
 * What the app may do under the stored licence, as resolveLicence decides it: [Entitled], a
 * [Provisional] grace while the licence cannot be confirmed, [Denied], or [Unlicensed] when there
 * is nothing to go on.
 */
interface EntitlementState

/** The name resolveLicence gives [EntitlementState]. */
typealias LicenceDecision = EntitlementState

/** Nothing activated or nothing to check against: no licence. */
object Unlicensed : EntitlementState {
    override fun toString(): String = "Unlicensed"
}

/** Allowed until [graceUntilMillis] while the licence cannot be confirmed; then denied. */
data class Provisional(val graceUntilMillis: Long) : EntitlementState

/** Not allowed, for [reason]; [failureRecorded] when a failure to read the stored licence led here. */
data class Denied(val reason: LicenceDenial, val failureRecorded: Boolean = false) : EntitlementState

/** Why a licence is denied. */
enum class LicenceDenial { LICENCE_INACTIVE, LICENCE_EXPIRED, GRACE_EXPIRED }

/** The decision when there is no stored licence record or no clock to judge it by. */
object DecisionDefaults {
    @JvmField
    val DEFAULT: EntitlementState = Unlicensed
}

/**
 * The explicit status a stored licence record may carry, as the licence server last reported it.
 * Not the verification result of a token, which the entitlement manager imports under this name.
 */
enum class LicenceStatus { INACTIVE, EXPIRED }
