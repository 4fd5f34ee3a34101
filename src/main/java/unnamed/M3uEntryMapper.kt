package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.core.domain.model.StreamOption
import java.security.MessageDigest
import java.util.Locale

/** Turns M3U playlist entries into the app's items and stream options. */
object M3uEntryMapper {
    const val PROVIDER_ID = "m3u"

    /** File extensions of video files, as opposed to live streams (the same set the M3U provider uses; .ts is live). */
    private val videoFileExtensions = setOf("mp4", "mkv", "avi", "mov", "webm")

    /**
     * A stable id: the same URL gives the same id in every import, so favourites and resume points
     * survive a playlist refresh.
     */
    @JvmStatic
    fun itemId(entry: M3uEntry): String {
        val digest = MessageDigest.getInstance("SHA-1").digest(entry.url.toByteArray(Charsets.UTF_8))
        val hex = StringBuilder("m3u:")
        for (index in 0 until 10) {
            hex.append(String.format(Locale.ROOT, "%02x", digest[index]))
        }
        return hex.toString()
    }

    /** The lower-case file extension of the entry's URL path, or null. */
    @JvmStatic
    fun extensionOf(entry: M3uEntry): String? {
        val path = entry.url.substringBefore('?').substringBefore('#')
        val name = path.substringAfterLast('/')
        val extension = name.substringAfterLast('.', "")
        return extension.lowercase(Locale.ROOT).takeIf { it.isNotEmpty() && it.length <= 5 }
    }

    /** MOVIE for a video file, LIVE for anything else. */
    @JvmStatic
    fun kindOf(entry: M3uEntry): MediaKind =
        if (extensionOf(entry) in videoFileExtensions) MediaKind.MOVIE else MediaKind.LIVE

    @JvmStatic
    @JvmOverloads
    fun toMediaItem(entry: M3uEntry, instanceId: String, kind: MediaKind = kindOf(entry)): MediaItem =
        MediaItem(
            itemId(entry),
            entry.title,
            kind,
            entry.logo,
            null,
            null,
            null,
            null,
            SourceTag(PROVIDER_ID, instanceId),
            null,
            null,
            null,
            null,
            null,
            listOfNotNull(entry.groupTitle),
            null,
            entry.logo,
        )

    /** The one stream of an entry: its URL with the entry's request headers. */
    @JvmStatic
    fun toStreamOption(entry: M3uEntry, instanceId: String): StreamOption {
        val live = kindOf(entry) == MediaKind.LIVE
        return StreamOption(
            entry.url,
            entry.headers,
            Quality.UNKNOWN,
            null,
            HdrFlag.NONE,
            null,
            null,
            CacheStatus.NONE,
            entry.groupTitle,
            null,
            null,
            null,
            entry.title,
            extensionOf(entry),
            "M3U",
            emptyList<Any>(),
            SourceTag(PROVIDER_ID, instanceId),
            StreamDelivery.DIRECT,
            if (live) PlaybackKind.LIVE else PlaybackKind.VOD,
            StreamAuthPolicy.NONE,
            emptySet<Any>(),
            itemId(entry),
            entry.url,
            StreamCategory.PROVIDER,
            false,
            null,
            null,
            null,
            null,
            false,
            false,
            null,
        )
    }
}
