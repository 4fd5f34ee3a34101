/*
 * Wraps the matched source's id, title and tag in a SERIES MediaItem and returns the resolver's
 * selectAndJoinStreams result for the given offset and size.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem

private suspend fun mediaItemInserter(
        processor: StreamResolver,
        matched: MatchedSource,
        offset: Int,
        size: Int,
    ) = processor.selectAndJoinStreams(
        MediaItem(
            id = matched.itemId,
            title = matched.title,
            kind = MediaKind.SERIES,
            sourceTag = matched.sourceTag,
        ),
        offset, size,
    )
