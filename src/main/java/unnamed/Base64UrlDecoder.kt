package unnamed

import java.util.Base64

/** Decodes the base64url segments of a signed token. */
object Base64UrlDecoder {
    /**
     * Returns null for anything that is not unpadded base64url (the form tokens use): a padding
     * character, a character outside the alphabet or an impossible length.
     */
    @JvmStatic
    fun decode(segment: String): ByteArray? {
        if (segment.isEmpty() || segment.length % 4 == 1) return null
        if (segment.any { !(it in 'A'..'Z' || it in 'a'..'z' || it in '0'..'9' || it == '-' || it == '_') }) return null
        return try {
            Base64.getUrlDecoder().decode(segment)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
