package unnamed

/**
 * A sign-in code a [DeviceSource] was given: [id] to check it by, [code] to show on the TV, and
 * [expiresAtMillis], the wall-clock time (epoch milliseconds) after which it no longer links.
 */
class SignInCode(
    @JvmField val id: Long,
    @JvmField val code: String,
    @JvmField val expiresAtMillis: Long,
) {
    override fun toString(): String = "SignInCode(id=$id, code=$code, expiresAtMillis=$expiresAtMillis)"
}
