package unnamed

import java.security.PublicKey

/**
 * One trusted licence-signing key: the key id that token headers name ("kid") and the public key,
 * built when first needed.
 */
class TrackerValue(@JvmField val kid: String, @JvmField val publicKey: Lazy<PublicKey>) {
    /** The key id, under the name that the key list's lookup reads. */
    @JvmField
    val a: String = kid

    override fun toString(): String = "TrackerValue(kid=$kid)"
}
