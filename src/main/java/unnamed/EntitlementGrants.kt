package unnamed

import com.dordavan.core.entitlement.token.EntitlementClaims

/** The lowest app version code the licence allows (the token's "vfl" claim). */
val EntitlementClaims.minVersion: Config get() = verificationFlags

/** The highest app version code the licence allows (the token's "vfn" claim). */
val EntitlementClaims.maxVersion: Config get() = verificationFallback

/** The version code a bound sets, or null for a bound the token leaves unset. */
fun parseVersion(bound: Config): Long? = (bound as? VersionCode)?.versionCode

/**
 * What the stored licence grants at [window]'s time: nothing without a verdict (a pause while there
 * is no time to judge by), the token's expiry for a granted token, and the reason for one that does not entitle. Only a token that verified
 * and is valid now grants anything.
 */
fun buildResult(response: StoredEntitlement, status: LicenceResult?, window: TimeWindow?): GrantResult = when (status) {
    null -> if (window == null) GrantResult.Paused else GrantResult.None
    is LicenceGranted -> if (window == null) GrantResult.Paused else TimeSpanResult(status.claims.expiresAt * 1000)
    is InvalidEntitlement -> GrantResult.Invalid(status.reason)
}
