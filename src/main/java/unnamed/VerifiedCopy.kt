package unnamed

import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest

/**
 * The update installer's verified copy (ConnectionFieldList.copyVerified): copies a download or
 * the staged APK to [output] while counting and hashing, and answers CopySuccess only when exactly
 * [expected]'s size arrived with its SHA-256. More bytes than expected is DOWNLOAD_OVERSIZE, fewer
 * DOWNLOAD_SHORT, another digest CopyFailure([mismatch]); a cancellation seen between chunks is
 * CANCELLED. Read and write errors are left to the caller (IOException).
 */
object VerifiedCopy {
    private const val CHUNK = 64 * 1024

    @JvmStatic
    fun copy(
        source: Any,
        output: OutputStream,
        expected: BlobHash,
        cancelled: Any?,
        flushEachChunk: Boolean,
        mismatch: FailureReason,
        onProgress: Any?,
    ): CopyOutcome {
        val input = when (source) {
            is InputStream -> source
            is okio.BufferedSource -> source.inputStream()
            else -> throw IllegalArgumentException("not a byte source: " + source.javaClass.name)
        }
        val digest = MessageDigest.getInstance("SHA-256")
        val buffer = ByteArray(CHUNK)
        var total = 0L
        while (true) {
            if (isCancelled(cancelled)) {
                return CopyFailure(FailureReason.CANCELLED)
            }
            val read = input.read(buffer)
            if (read < 0) {
                break
            }
            total += read
            if (total > expected.sizeBytes) {
                return CopyFailure(FailureReason.DOWNLOAD_OVERSIZE)
            }
            digest.update(buffer, 0, read)
            output.write(buffer, 0, read)
            if (flushEachChunk) {
                output.flush()
            }
            @Suppress("UNCHECKED_CAST")
            (onProgress as? kotlin.jvm.functions.Function1<Any?, Any?>)?.invoke(total)
        }
        if (total < expected.sizeBytes) {
            return CopyFailure(FailureReason.DOWNLOAD_SHORT)
        }
        if (!MessageDigest.isEqual(digest.digest(), expected.sha256Bytes)) {
            return CopyFailure(mismatch)
        }
        return CopySuccess
    }

    private fun isCancelled(cancelled: Any?): Boolean = when (cancelled) {
        null -> false
        is kotlin.jvm.functions.Function0<*> -> cancelled.invoke() == true
        else -> false
    }
}
