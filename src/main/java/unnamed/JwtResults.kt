package unnamed

/**
 * What [JwtParser.parse] makes of a compact JWS line: a token of the right shape, or why not — not
 * three base64url parts (or a bad signature length), no usable key id in an ES256 header of the
 * expected type, or a signature whose numbers are out of range.
 */
sealed interface ParseResult

object Malformed : ParseResult

object MissingKid : ParseResult

object BadSignature : ParseResult

/** A token of the right shape; its signature is still to be checked against the key named by kid. */
class Valid(@JvmField val token: SignedToken) : ParseResult

/**
 * A JWS token's parts: the key id from its header, the signing input (the encoded header and
 * payload joined by a dot), the encoded payload, and the 64-byte ES256 signature (r then s).
 */
class SignedToken(
    @JvmField val kid: String,
    @JvmField val signingInput: ByteArray,
    @JvmField val payload: String,
    @JvmField val signature: ByteArray,
)

/**
 * The update coordinator's names of the JWS parser and its results (it imports the three result
 * objects under its own names, so its `when` over them stays exhaustive).
 */
typealias TokenParser = JwtParser

typealias TokenParsed = Valid
