package unnamed

/**
 * Moves the cursor back from [position] past the trailing entries without content, then seeks
 * [stream] to it.
 */
private suspend fun scanBackward(stream: PlaybackStore, entries: List<PlaybackEntry>, position: Int) {
    var cursor = position
    // cursor > 0 keeps cursor - 1 in range; position must be at most entries.size.
    while (cursor > 0 && !hasContent(entries[cursor - 1])) {
        cursor--
    }
    stream.seek(cursor, 0)
}
