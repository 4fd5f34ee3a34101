package unnamed

import com.dordavan.core.domain.model.SubtitleOption

/** Fetches addon subtitles for an item, never propagating addon errors. */
internal suspend fun AddonResolver.fetchSubtitles(
    itemId: String,
    type: String,
): List<SubtitleOption> {
    // Any exception or null response yields an empty list; blank ids become null.
    val subtitles = runCatching { subtitles(itemId, type) }.getOrNull()
        ?.subtitles ?: return emptyList()
    return subtitles.map { sub ->
        SubtitleOption(
            sub.url,
            sub.lang,
            sub.id.ifBlank { null },
        )
    }
}
