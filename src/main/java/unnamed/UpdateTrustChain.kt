package unnamed

import java.io.InputStream
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.util.Base64

/**
 * Why a keyset step, the trust anchor or a listing was refused (the update coordinator's
 * RefusalReason; the keyset parser's KeySetStatus).
 */
enum class KeySetStatus {
    ANCHOR_FORM,
    ANCHOR_SCOPE,
    ANCHOR_KEYS,
    KEYSET_FORM,
    KEYSET_PAYLOAD,
    KEYSET_KEY_INVALID,
    KEYSET_KEYS,
    KEYSET_BAD_SIGNATURE,
    KEYSET_DUPLICATE_SIGNER,
    KEYSET_THRESHOLD,
    KEYSET_SIGNED_BY_LISTING_KEY,
    KEYSET_SCOPE,
    KEYSET_EPOCH,
    KEYSET_VERSION_SKIP,
    KEYSET_SEQ_RESET,
    UNKNOWN_KID,
    LISTING_OVERSIZE,
    LISTING_FORM,
    LISTING_HEADER,
    LISTING_SIGNATURE_RANGE,
    LISTING_SIGNED_BY_ROOT,
    LISTING_KEY_NOT_CURRENT,
    LISTING_BAD_SIGNATURE,
    LISTING_PAYLOAD,
    LISTING_SCOPE,
    LISTING_KEYSET_MISMATCH,
    REPLAY,
    WITHDRAWN_OVERFLOW,
    WITHDRAWN_KEY_BUDGET,
}

typealias RefusalReason = KeySetStatus

/** One key of a keyset or of the trust state: TrustKeyEntry under the coordinator's name. */
typealias TrustedKey = TrustKeyEntry

/** The key id (kid) of the key. */
val TrustKeyEntry.kid: String get() = keyId

/**
 * Who holds the key: the lowercase hex SHA-256 of its public key's encoding, so the same key
 * material under two key ids is one owner. Keyset thresholds count distinct owners, and the trust
 * state counts the withdrawals each listing key's owner introduced under this value. Neither the
 * keyset nor the trust file names owners, so this project derives them from the keys.
 */
val TrustKeyEntry.owner: String get() = Crypto.toHex(Crypto.digest(publicKey.encoded))

/**
 * A key as a keyset document gives it: kid, the two P-256 coordinates base64url-encoded, and the
 * public key they make. It is kept as a trust-state key, whose coordinates are hex.
 */
class KeysetKey(kid: String, x: String, y: String, publicKey: ECPublicKey) :
    TrustKeyEntry(kid, HexCodec.encode(Base64Url.decode(x)), HexCodec.encode(Base64Url.decode(y)), publicKey)

/**
 * A keyset document (schema 1): its scope (app, profile), epoch and version, the root keys with
 * the number of root owners that must sign the next keyset, the listing keys, and the listing
 * sequence number it resets to (null: no reset).
 */
class Keyset(
    @JvmField val app: String,
    @JvmField val profile: String,
    @JvmField val epoch: Long,
    @JvmField val version: Long,
    @JvmField val threshold: Long,
    @JvmField val rootKeys: List<KeysetKey>,
    @JvmField val listingKeys: List<KeysetKey>,
    @JvmField val seqResetTo: Long?,
) {
    /** The coordinator's name of [profile] (the trust scope's second part). */
    val applicationId: String get() = profile

    /** The coordinator's name of [seqResetTo]. */
    val resetSeq: Long? get() = seqResetTo

    companion object {
        @JvmField
        val REQUIRED_FIELDS: Set<String> = setOf("schema", "app", "profile", "epoch", "version", "root", "listing", "seq_reset")

        @JvmField
        val ROOT_FIELDS: Set<String> = setOf("threshold", "keys")

        @JvmField
        val LISTING_FIELDS: Set<String> = setOf("keys")

        @JvmField
        val KEY_FIELDS: Set<String> = setOf("crv", "kty", "kid", "x", "y")

        /** The coordinator's name of [KeysetParser.parseKeyset]. */
        fun parse(payload: String): KeysetResult = KeysetParser.parseKeyset(payload)
    }
}

typealias KeysetDocument = Keyset

/** What the keyset parser made of a payload. */
sealed interface KeysetResult

class KeysetAccepted(@JvmField val keyset: Keyset) : KeysetResult {
    /** The coordinator's name of [keyset]. */
    val document: Keyset get() = keyset
}

class KeysetRejected(@JvmField val reason: KeySetStatus) : KeysetResult

typealias KeysetParsed = KeysetAccepted

typealias KeysetInvalid = KeysetRejected

/** A keyset step the coordinator accepted: the trust state after it. */
class KeysetStepAccepted(val state: TrustState)

/**
 * A fetched keyset document: its bytes ([ByteArrayPayload]), none at that number (404:
 * [KeyNotFound]), or no answer ([KeyFetchFailed]).
 */
interface KeysetFetch

/** A fetched document's body (ByteArrayPayload is the one kind). */
interface Payload : KeysetFetch

object KeyNotFound : KeysetFetch

object KeyFetchFailed : KeysetFetch

val ByteArrayPayload.bytes: ByteArray get() = data

typealias KeysetFetched = ByteArrayPayload

typealias KeysetAbsent = KeyNotFound

typealias KeysetUnavailable = KeyFetchFailed

/**
 * A fetched listing: its bytes, none for the epoch (404), or no answer. The coordinator imports
 * the two objects as ListingMissing and ListingFailed.
 */
sealed interface ListingFetch

class ListingPayload(@JvmField val bytes: ByteArray) : ListingFetch

object ListingNotFound : ListingFetch

object ListingFetchFailed : ListingFetch

typealias ListingFetched = ListingPayload


/** The listing as the check goes on with it: its bytes, none, or unreachable. */
sealed interface ListingResponse

class ListingBody(val bytes: ByteArray) : ListingResponse

object ListingAbsent : ListingResponse

object ListingUnavailable : ListingResponse

/** How many keyset fetches a check has left, shared by every walk of that check. */
class Counter {
    var remaining: Int = 0

    /** Set when a walk wanted a fetch after [remaining] reached 0. */
    var exhausted: Boolean = false
}

/** How a keyset walk ended. */
sealed interface WalkEnd

object HopLimit : WalkEnd

object ChainEnd : WalkEnd

object FetchStopped : WalkEnd

object PersistFailed : WalkEnd

class StepRejected(val version: Long, val reason: RefusalReason) : WalkEnd

/** A keyset walk: the last committed state, the steps taken and why it stopped. */
class ChainWalk(val state: TrustState, val hops: Int, val end: WalkEnd)

/** Why an update check was not run (the updater is not active, or the manual budget is spent). */
enum class TrustStatus {
    INSTALLER_INCOMPATIBLE,
    TRUST_STATE_CORRUPT,
    AWAITING_SIGNER,
    SIGNER_INELIGIBLE,
    BUDGET_EXHAUSTED,
}

/** A check that did not run, and why. */
data class CheckBlocked(val status: TrustStatus) : UpdaterLastCheck

/**
 * A check that failed: [failure] says at which stage, [detail] the refusal behind it (anchor,
 * keyset or listing) where there is one. The update screens read [failure] (Java) or [reason].
 */
data class CheckFailed(@JvmField val failure: SyncErrorCode, val detail: RefusalReason? = null) : UpdaterLastCheck {
    val reason: SyncErrorCode get() = failure
}

/** A check that verified a listing (it may or may not have brought an offer). */
object ListingVerified : UpdaterLastCheck

/** The signed listing's payload as the coordinator parsed it. */
sealed interface ListingParse

class ParsedListing(
    val app: String,
    val applicationId: String,
    val seq: Long,
    val generatedAt: String,
    val stable: ReleaseInfo,
    val beta: ReleaseInfo?,
    val keysetVersion: Long,
    val withdrawn: List<WithdrawnEntry>,
) : ListingParse

class ListingRejected(val reason: RefusalReason) : ListingParse

/** A listing refused by the check. */
class ListingRefusal(val reason: RefusalReason)

/** A withdrawn build as the listing names it: WithdrawnEntry under the coordinator's name. */
typealias WithdrawnBuild = WithdrawnEntry

/**
 * A verified listing: its fields, the listing key that signed it (kid) and the hex SHA-256 of
 * its signing input.
 */
data class Listing(
    val app: String,
    val applicationId: String,
    val seq: Long,
    val generatedAt: String,
    val stable: ReleaseInfo,
    val beta: ReleaseInfo?,
    val keysetVersion: Long,
    val withdrawn: List<WithdrawnEntry>,
    val kid: String,
    val digest: String,
)

/** The accepted listing's trust state ([AcceptedState.state]). */
val AcceptedState.trust: TrustState get() = state

/** True when the listing was the one already accepted, so nothing is written. */
val AcceptedState.unchanged: Boolean get() = sameAsAccepted

/** The stable release on offer, unless withdrawn. */
val AcceptedState.stable: ReleaseInfo? get() = offerStable as ReleaseInfo?

/** The beta release on offer, unless withdrawn. */
val AcceptedState.beta: ReleaseInfo? get() = offerBeta as ReleaseInfo?

/** A sunset notice: the app stops being updated below [minVersionCode]. */
class Sunset(val details: String?, val minVersionCode: Long?)

/** A forced update of the build with [versionCode]. */
class ForcedUpdate(val versionCode: Long)

/** The offer the status carries, and how urgent it is. */
class OfferDecision(val urgency: Urgency, val offer: ReleaseOffer?)

/** The SHA-256, hex and ES256 signature checks of the updater. */
object Crypto {
    fun digest(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

    fun toHex(bytes: ByteArray): String = HexCodec.encode(bytes)

    /**
     * True when [signature] (64 bytes: r then s, as JWS writes ES256) is [publicKey]'s ECDSA
     * P-256 / SHA-256 signature of [signingInput]. Anything else, a failure of the provider
     * included, is false.
     */
    fun verify(publicKey: ECPublicKey, signingInput: ByteArray, signature: ByteArray): Boolean {
        if (signature.size != 64) {
            return false
        }
        return try {
            val verifier = Signature.getInstance("SHA256withECDSA")
            verifier.initVerify(publicKey)
            verifier.update(signingInput)
            verifier.verify(toDer(signature))
        } catch (failure: GeneralSecurityException) {
            false
        }
    }

    private fun toDer(signature: ByteArray): ByteArray {
        val r = BigInteger(1, signature.copyOfRange(0, 32)).toByteArray()
        val s = BigInteger(1, signature.copyOfRange(32, 64)).toByteArray()
        val body = byteArrayOf(0x02, r.size.toByte()) + r + byteArrayOf(0x02, s.size.toByte()) + s
        return byteArrayOf(0x30, body.size.toByte()) + body
    }
}

/** Reads the trust anchor with a size limit. */
object AnchorBlob {
    /** The stream's bytes, or null when it holds [limit] bytes or more. */
    fun readLimited(stream: InputStream, limit: Int): ByteArray? {
        val buffer = java.io.ByteArrayOutputStream()
        val chunk = ByteArray(4096)
        while (true) {
            val read = stream.read(chunk)
            if (read < 0) {
                return buffer.toByteArray()
            }
            buffer.write(chunk, 0, read)
            if (buffer.size() >= limit) {
                return null
            }
        }
    }
}

/** A keyset envelope: one or more signatures over the same keyset payload, or why not. */
sealed interface KeysetEnvelope

class SignedEnvelope(val signatures: List<SignedToken>) : KeysetEnvelope

class EnvelopeInvalid(val reason: RefusalReason) : KeysetEnvelope

/** The keyset chain's document checks. */
object KeysetSupport {
    private const val MAX_KEYS = 8

    /**
     * A keyset envelope is printable ASCII: one compact ES256 JWS of type "dordavan-keyset+jwt"
     * a line (at most [MAX_KEYS] lines), all over the same payload.
     */
    fun parseEnvelope(bytes: ByteArray): KeysetEnvelope {
        val form = EnvelopeInvalid(RefusalReason.KEYSET_FORM)
        if (bytes.isEmpty() || bytes.size > 65536) {
            return form
        }
        for (byte in bytes) {
            val c = byte.toInt() and 0xff
            if (c != '\n'.code && (c < 33 || c > 126)) {
                return form
            }
        }
        val lines = String(bytes, java.nio.charset.StandardCharsets.US_ASCII).split('\n').filter { it.isNotEmpty() }
        if (lines.isEmpty() || lines.size > MAX_KEYS) {
            return form
        }
        val tokens = ArrayList<SignedToken>(lines.size)
        for (line in lines) {
            when (val parse = JwtParser.parse(line, "dordavan-keyset+jwt")) {
                is Valid -> tokens.add(parse.token)
                else -> return form
            }
        }
        if (tokens.any { it.payload != tokens[0].payload }) {
            return form
        }
        return SignedEnvelope(tokens)
    }

    /** True when one key signed twice. */
    fun hasDuplicates(signers: Array<TrustedKey?>): Boolean {
        val seen = HashSet<String>()
        return signers.filterNotNull().any { !seen.add(it.keyId) }
    }

    /**
     * Why the keyset's keys cannot be trusted, or null: each group holds 1 to 8 keys with
     * distinct key ids and public keys, no listing key reuses a root key or key id, and the
     * threshold is between 1 and the number of root keys.
     */
    fun validate(document: Keyset): RefusalReason? {
        val roots = document.rootKeys
        val listings = document.listingKeys
        if (roots.size !in 1..MAX_KEYS || listings.size !in 1..MAX_KEYS) {
            return RefusalReason.KEYSET_KEYS
        }
        for (group in listOf(roots, listings)) {
            if (group.map { it.keyId }.toSet().size != group.size || group.map { it.publicKey }.toSet().size != group.size) {
                return RefusalReason.KEYSET_KEYS
            }
        }
        val rootIds = roots.map { it.keyId }.toSet()
        val rootPublicKeys = roots.map { it.publicKey }.toSet()
        if (listings.any { it.keyId in rootIds || it.publicKey in rootPublicKeys }) {
            return RefusalReason.KEYSET_KEYS
        }
        if (document.threshold < 1L || document.threshold > roots.size) {
            return RefusalReason.KEYSET_THRESHOLD
        }
        return null
    }
}

/** What the anchor check decided (KeySetResult under the coordinator's name). */
typealias AnchorVerdict = KeySetResult

/** The anchor cannot be used: the check fails with [reason] (Refused2). */
typealias AnchorRefused = Refused2

/** Why the anchor was refused. */
val Refused2.reason: RefusalReason get() = refusal

/** The stored state stands (the anchor is not ahead of it): walk on from its state (KeptState). */
typealias AnchorBootstrap = KeptState

/** The anchor's state replaces the stored one, [step] says how (Adoption). */
typealias AnchorAdvance = Adoption

/** How the anchor's state was adopted. */
val Adoption.step: AnchorStep get() = kind

/**
 * How an anchor's state is adopted (SyncStartMode): FRESH when nothing is stored, EPOCH_BUMP for
 * an anchor of a later epoch, FAST_FORWARD for a later keyset of the stored epoch (the stored chain
 * is walked first).
 */
typealias AnchorStep = SyncStartMode

/**
 * Checks the trust anchor that the app ships (a keyset document, JSON, not signed: the signed
 * package carries it) against the stored trust state.
 */
object AnchorVerifier {
    fun verify(scope: TrustScope, stored: TrustState?, anchor: ByteArray): AnchorVerdict {
        val payload = Base64.getUrlEncoder().withoutPadding().encodeToString(anchor)
        val keyset = when (val parse = KeysetParser.parseKeyset(payload)) {
            is KeysetAccepted -> parse.keyset
            is KeysetRejected -> return Refused2(RefusalReason.ANCHOR_FORM)
        }
        if (KeysetSupport.validate(keyset) != null) {
            return Refused2(RefusalReason.ANCHOR_KEYS)
        }
        if (keyset.app != scope.app || keyset.profile != scope.profile) {
            return Refused2(RefusalReason.ANCHOR_SCOPE)
        }
        val anchorState = TrustState(
            scope, keyset.epoch, keyset.version, keyset.threshold.toInt(), keyset.rootKeys, keyset.listingKeys,
            keyset.seqResetTo ?: 0L, null, emptyList<WithdrawnEntry>(), emptyMap<String, Int>(),
        )
        if (stored == null) {
            return Adoption(anchorState, SyncStartMode.FRESH)
        }
        if (keyset.epoch > stored.epoch) {
            return Adoption(anchorState, SyncStartMode.EPOCH_BUMP)
        }
        if (keyset.epoch == stored.epoch && keyset.version > stored.version) {
            return Adoption(anchorState, SyncStartMode.FAST_FORWARD)
        }
        return KeptState(stored)
    }
}

/** The coordinator's names of the listing parser's sets, checks and order. */
val JsonObject.entries: Map<String, JsonValue>
    @Suppress("UNCHECKED_CAST")
    get() = members as Map<String, JsonValue>

fun JsonObject.matchesKeys(keys: Set<*>): Boolean = hasKeys(keys)

/** The version and SDK level of the running build, as the coordinator reads BuildFacts. */
val BuildFacts.sdkInt: Int get() = deviceSdkInt

val BuildFacts.packageName: String get() = applicationId

/** The install record's names in the coordinator. */
val InstallRecord.incompatibleVersion: Long? get() = incompatibleAtInstalled

@Suppress("UNCHECKED_CAST")
val InstallRecord.hardStoppedVersions: Set<Long> get() = hardStopped as Set<Long>

val UpdaterPrefs.prefs: android.content.SharedPreferences get() = preferences

/** The trust state under the coordinator's names. */
val TrustState.keysetVersion: Long get() = version

val TrustState.threshold: Int get() = rootThreshold

val TrustState.listingSeq: Long get() = seqHw

val TrustState.listingDigest: String? get() = seqHwInputSha256

@Suppress("UNCHECKED_CAST")
val TrustState.withdrawnPerKey: Map<String, Int> get() = withdrawnIntroducedBy as Map<String, Int>

val TrustScope.applicationId: String get() = profile

/** A copy with the named fields replaced (the scope is always kept). */
fun TrustState.copy(
    epoch: Long = this.epoch,
    keysetVersion: Long = this.version,
    threshold: Int = this.rootThreshold,
    rootKeys: List<TrustKeyEntry> = this.rootKeys,
    listingKeys: List<TrustKeyEntry> = this.listingKeys,
    listingSeq: Long = this.seqHw,
    listingDigest: String? = this.seqHwInputSha256,
    withdrawn: List<WithdrawnEntry> = this.withdrawn,
    withdrawnPerKey: Map<String, Int> = this.withdrawnPerKey,
): TrustState = TrustState(scope, epoch, keysetVersion, threshold, rootKeys, listingKeys, listingSeq, listingDigest, withdrawn, withdrawnPerKey)
