package unnamed

/**
 * The licence as the entitlement store keeps it after an activation or refresh: the device id the
 * token was issued for ([keyId]), the token itself, the clock anchor taken when it was verified,
 * the server's time if an answer gave one, and when it was received. The entitlement manager
 * imports it as ActivateResponse.
 */
data class StoredEntitlement(
    val keyId: String,
    val token: String?,
    val anchor: ClockAnchor?,
    val serverTimeMs: Long?,
    val receivedAtMs: Long,
) {
    // The token is left out, so a logged record does not give it away.
    override fun toString(): String = "StoredEntitlement(keyId=$keyId, anchor=$anchor, serverTimeMs=$serverTimeMs, receivedAtMs=$receivedAtMs)"
}
