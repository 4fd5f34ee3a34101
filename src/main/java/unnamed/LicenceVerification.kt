package unnamed

import com.dordavan.core.entitlement.token.EntitlementClaims

/** The name the activation flow gives a failed verification. */
typealias LicenceFailure = InvalidEntitlement

/** A token that failed verification, as the entitlement manager names it. */
typealias TokenRejected = TokenRejection

/** A verified token with its claims, as the entitlement manager names it. */
typealias TokenAccepted = EntitlementEntry

/** The claims a failed verification still carries, if any. */
val InvalidEntitlement.claims: EntitlementClaims? get() = verifiedClaims

/** Checks [token]'s form, signature and claims for the device [deviceId]. */
fun LicenceTokenVerifier.verify(token: String, deviceId: String): TokenVerification = parseAndVerify(token, deviceId)

/** As [verify], and the token must also echo [nonce] and have a bounded lifetime and a licence expiry. */
fun LicenceTokenVerifier.verify(token: String, deviceId: String, nonce: String): LicenceResult =
    verifyWithNonce(token, deviceId, nonce)
