package unnamed

/**
 * When a licence ends, as its token's "lexp" claim says: the claim is absent, null (the licence
 * never ends) or a time in milliseconds since the epoch.
 */
sealed interface LicenceExpiry

/** The token carries no "lexp" claim; a token checked with a nonce is then refused. */
object NoExpiry : LicenceExpiry {
    override fun toString(): String = "NoExpiry"
}

/** "lexp" is JSON null: the licence does not end. */
object NeverExpires : LicenceExpiry {
    override fun toString(): String = "NeverExpires"
}

/** The licence ends at [millis] since the epoch. */
data class ExpiresAt(@JvmField val millis: Long) : LicenceExpiry
