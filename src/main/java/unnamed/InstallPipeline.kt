package unnamed

import java.io.Closeable
import java.io.InputStream

/**
 * An update to install (ApkInstaller.install): the release's version code, where its APK is, its
 * size and its SHA-256 (lowercase hex).
 */
class InstallRequest(
    @JvmField val versionCode: Long,
    @JvmField val url: String,
    @JvmField val sizeBytes: Long,
    @JvmField val sha256: String,
) {
    constructor(release: ReleaseInfo) : this(release.versionCode, release.apkUrl, release.sizeBytes, release.sha256)
}

/** What an install attempt came to. */
interface InstallResult

/** The release is not newer than the running build (version 20): nothing to do. */
object InstallUpToDate : InstallResult

/** The attempt stopped: [reason] says where. */
class InstallFailure(@JvmField val reason: FailureReason) : InstallResult

/** The APK was committed to the package installer's session [sessionId]; the system answers later. */
class InstallPending(@JvmField val sessionId: Int, @JvmField val versionCode: Long) : InstallResult

/** A committed session that waits for the user's confirmation: the installer's [intent] asks for it. */
data class PendingInstall(@JvmField val sessionId: Int, @JvmField val intent: android.content.Intent)

/** What the package installer's answer for a session meant for the tracked install. */
interface InstallOutcome

/** The tracked session installed. */
object InstallOutcomeSuccess : InstallOutcome

/** The system wants the user's confirmation; the session is kept. */
object InstallOutcomeRetained : InstallOutcome

/** The answer is for a session that is not the tracked one. */
object InstallOutcomeUnmatched : InstallOutcome

/** The tracked session failed with [reason]. */
class InstallOutcomeFailed(@JvmField val reason: FailureReason) : InstallOutcome

/** How a verified copy (download to the staging file, staging file to the session) ended. */
interface CopyOutcome

object CopySuccess : CopyOutcome

class CopyFailure(@JvmField val reason: FailureReason) : CopyOutcome

/** Nothing was downloaded (no answer, a status other than 200, or no body). */
object NoDownload

/**
 * A download's body: its announced length (-1 when unknown), its bytes, and what closes the
 * response behind it.
 */
class DownloadBody(
    @JvmField val contentLength: Long,
    @JvmField val source: InputStream,
    @JvmField val closer: Any?,
) : Closeable {
    /** A body read from an HTTP response's byte source. */
    constructor(contentLength: Long, source: okio.BufferedSource, closer: Any?) : this(contentLength, source.inputStream(), closer)

    override fun close() {
        source.close()
        when (closer) {
            is Closeable -> closer.close()
            is Runnable -> closer.run()
            is kotlin.jvm.functions.Function0<*> -> closer.invoke()
        }
    }
}

/** What the installer's signer check said of a downloaded APK's certificates. */
enum class SignerVerdict {
    VALID,
    MISMATCH,
    ABSENT,
    ERROR,
    LIBRARY_UNAVAILABLE,
}

/**
 * The signers an update's APK must be signed by, as the native check knows them: the release
 * channel whose build number goes with the certificates, and how each certificate is turned
 * into what the check compares (its SHA-256).
 */
class TrustedSigners(
    @JvmField val channel: ReleaseChannel,
    @JvmField val evaluator: SignatureEvaluator,
)

/**
 * The signer check of a downloaded APK: the same native check as the running app's
 * ([SignatureCheck]). Without the native library it answers LIBRARY_UNAVAILABLE, which the
 * installer lets through (the package installer still refuses an update signed by another key);
 * no certificate is ABSENT. Nothing here can make the check pass.
 */
object SignerChecker {
    @JvmStatic
    fun check(certificates: List<*>, signers: TrustedSigners): SignerCheckResult = try {
        SignatureCheck.evaluate(certificates, signers.evaluator, signers.channel)
    } catch (missing: LinkageError) {
        SignerCheckResult.LIBRARY_UNAVAILABLE
    }
}

/** ApkInstaller's companion (it has no members the installer reads). */
class ApkInstallerCompanion
