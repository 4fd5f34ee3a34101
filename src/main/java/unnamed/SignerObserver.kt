package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.security.MessageDigest

/**
 * Reads the certificates the installed app is signed with, as lowercase SHA-256 hex digests, for
 * the integrity signals a licence refresh sends and for the update checks that compare signers.
 * [scope] is the app scope the watchers of these signers run in.
 */
class SignerObserver(
    private val context: Context,
    val scope: ScopeContext,
) {
    /** The signing certificates' digests; empty when the package manager gives none. */
    val signers: List<String> by lazy { readSigners() }

    @Suppress("DEPRECATION")
    private fun readSigners(): List<String> {
        val packageManager = context.packageManager ?: return emptyList()
        val certificates = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val info = packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                val signingInfo = info.signingInfo ?: return emptyList()
                if (signingInfo.hasMultipleSigners()) signingInfo.apkContentsSigners else signingInfo.signingCertificateHistory
            } else {
                packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
            }
        } catch (e: PackageManager.NameNotFoundException) {
            return emptyList()
        } ?: return emptyList()
        return certificates.map { certificate ->
            MessageDigest.getInstance("SHA-256").digest(certificate.toByteArray())
                .joinToString(separator = "") { byte -> "%02x".format(byte) }
        }.distinct()
    }
}
