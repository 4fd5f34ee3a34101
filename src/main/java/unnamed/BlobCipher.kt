package unnamed

/**
 * Seals short texts (licence tokens, refresh tokens) for storage and opens them again. Both
 * directions give null on any failure instead of throwing.
 */
interface BlobCipher {
    /** The sealed form of [text]; [createIfMissing] allows making a key when none is usable. */
    fun encrypt(text: String, createIfMissing: Boolean): String?

    /** The text sealed in [text], or null when it cannot be opened. */
    fun decryptBlob(text: String): String?
}
