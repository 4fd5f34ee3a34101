package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag

/**
 * A stored resume point as the app's resume entry (SettingsFlowStage stage 0): the item rebuilt
 * from the row's own columns, its series from the stored series JSON. Null for a row whose kind
 * the app no longer knows.
 */
fun ResumePositionEntity.toResumeProgress(): ResumeProgress? {
    val mediaKind = runCatching { MediaKind.valueOf(kind) }.getOrNull() ?: return null
    val item = MediaItem(
        itemId, title, mediaKind, posterUrl, null, year, null, null, SourceTag(providerId, instanceId),
        imdbId, tmdbId, season, episode, episodeReleaseDate, emptyList<String>(), null, null,
    )
    val series = seriesJson?.let { json ->
        runCatching { SourceJson.json.decodeFromString(MediaItem.serializer(), json) }.getOrNull()
    }
    return ResumeProgress(
        item, positionMillis, durationMillis, seriesKey, season, episode, series, nextUp, episodeReleaseDate, updatedAt,
    )
}

/**
 * The identity keys of a title, in the form the matching code compares ("imdb:tt0133093",
 * "tmdb:603", "trakt:481", as RemoteSourceImpl and OutboxTarget write them). Blank ids give no key.
 * [kind] is the title's kind, which the callers pass with the ids; the keys do not carry it.
 */
@Suppress("UNUSED_PARAMETER")
fun keysFor(kind: MediaKind, imdbId: String?, tmdbId: String?, trakt: Long?): Set<String> {
    val keys = LinkedHashSet<String>()
    imdbId?.trim()?.takeIf { it.isNotEmpty() }?.let { keys += "imdb:$it" }
    tmdbId?.trim()?.takeIf { it.isNotEmpty() }?.let { keys += "tmdb:$it" }
    trakt?.let { keys += "trakt:$it" }
    return keys
}

/** A saved source named by provider and instance id (SettingsFlowStage stage 6, SourceRepository). */
data class NameEntry(@JvmField val providerId: String, @JvmField val instanceId: String)

/** A saved-source row by the name SettingsFlowStage stage 14 gives it. */
typealias SourceInstanceEntity = SourceEntity2

/** Saved-source rows to the sources they describe (SettingsFlowStage stage 14). */
object SourceModels {
    @JvmStatic
    fun fromEntities(rows: List<SourceInstanceEntity>) = rows.map { it.toSourceInstance() }
}

/** A text field's lines, trimmed, blank lines dropped (SettingsFlowStage stage 17). */
fun splitLines(text: String): List<String> = text.lines().map { it.trim() }.filter { it.isNotEmpty() }

/*
 * Stages 18, 21 and 22 of SettingsFlowStage are the only callers of the names below; their shapes
 * are what those stages read and nothing more.
 */

/** One stored proxy server (stage 18 reads a list of them). */
data class ProxyServerEntity(val host: String, val port: Int)

/** The proxy servers the app may use, in stored order (stage 18). */
data class ProxyConfig(val servers: List<ProxyServerEntity>) {
    companion object {
        @JvmStatic
        fun fromEntities(rows: List<ProxyServerEntity>): ProxyConfig = ProxyConfig(rows)
    }
}

/** One stored edge (stage 21 only asks whether any exists). */
data class EdgeEntry(val key: String)

/** Stream addresses pasted as text, one a line (stage 22). */
object StreamTextParser {
    /** The text's non-blank lines, each as one stream line. */
    @JvmStatic
    fun parse(text: String): List<StreamTextLine> = splitLines(text).map { StreamTextLine(it) }
}

/** One line of pasted stream text. */
data class StreamTextLine(val text: String) {
    /** The stream the line names: its address. */
    fun toStreamItem(): String = text
}
