package unnamed

import java.util.Locale

/**
 * Guide channel ids as the guide matches them: XMLTV files and providers spell the same channel's
 * id with different case and punctuation ("BBC1.uk", "bbc1-uk"), so matching compares the ids'
 * letters and digits alone, lower-cased.
 */
object EpgChannelIds {
    @JvmStatic
    fun normalize(channelId: String): String {
        val normalized = StringBuilder(channelId.length)
        for (character in channelId.trim().lowercase(Locale.ROOT)) {
            if (character.isLetterOrDigit()) normalized.append(character)
        }
        return normalized.toString()
    }
}

/** [EpgChannelIds.normalize] under the name the programme reader calls it by. */
fun normalizeChannelId(channelId: String): String = EpgChannelIds.normalize(channelId)
