package unnamed

/**
 * Reads an M3U playlist from [InputSource.reader] and emits one logical line at a time.
 *
 * Contract:
 *  - CRLF / CR / LF are all accepted as line terminators; the `\r` of `\r\n` never
 *    leaks into the emitted value.
 *  - An emitted line never carries a trailing `\n` or `\r`.
 *  - Blank lines are emitted as empty strings; an empty final line at end of input is not.
 *  - A BOM (U+FEFF) is not stripped from line content.
 *  - Reading more than [InputSource.maxTotalChars] characters in total throws
 *    [XmlTvParseException].
 *  - A single line longer than [InputSource.maxLineChars] is discarded as a whole and
 *    replaced with a fixed sentinel, chosen by whether the line (after leading BOM and
 *    whitespace) starts with `#EXTINF:`, starts with `#`, or neither.
 *    The raw text of the oversized line is never emitted; only the sentinel.
 */
internal class M3uPlaylistReader(
    private val source: InputSource,
) {
    suspend operator fun invoke(scope: LineSink) {
        val buffer = CharArray(DEFAULT_BUFFER_CHARS)
        val lineBuilder = StringBuilder()
        // `lineDiscarded` is sticky: once a line overflows [InputSource.maxLineChars]
        // the rest of that line is swallowed and replaced by a sentinel at the
        // next terminator.
        var lineDiscarded = false
        // This value is used until a discarded line picks its own sentinel.
        var oversizedSentinel = "#DORDAVAN-OVERSIZED-URL"
        var bytesRead = 0L
        // State held across reads when a \r ends a line, possibly at the end of a
        // buffer. A subsequent \n is part of the same CRLF and must not emit an
        // empty line.
        var swallowPendingCrlfLineFeed = false

        // Appends buffer[start, end) to the current line, or discards the line once it gets too long.
        fun appendChunkOrMarkOversized(start: Int, end: Int) {
            // After a discard, the rest of the line is ignored until its terminator. Empty ranges
            // do nothing.
            if (lineDiscarded || end <= start) return
            val remaining = source.maxLineChars - lineBuilder.length
            val length = end - start
            // Example: maxLineChars 10, line holds 7, chunk of 5 gives remaining 3. Three chars
            // are kept, filling the line to 10, and it is then discarded.
            if (length > remaining) {
                lineBuilder.append(buffer, start, remaining)
                // Leading BOM and whitespace are skipped only to classify the line. They stay in
                // normal lines.
                var first = 0
                while (first < lineBuilder.length &&
                    (lineBuilder[first] == '\uFEFF' || isWhitespaceChar(lineBuilder[first]))
                ) {
                    first++
                }
                oversizedSentinel = if (lineBuilder.length - first >= 8 &&
                    (0 until 8).all { lineBuilder[first + it] == "#EXTINF:"[it] }
                ) {
                    "#DORDAVAN-OVERSIZED-EXTINF"
                } else if (first < lineBuilder.length && lineBuilder[first] == '#') {
                    "#DORDAVAN-OVERSIZED-DIRECTIVE"
                } else {
                    "#DORDAVAN-OVERSIZED-URL"
                }
                lineBuilder.setLength(0)
                lineDiscarded = true
            } else {
                lineBuilder.append(buffer, start, length)
            }
        }

        while (true) {
            val read = source.reader.read(buffer)
            if (read < 0) break
            // This counts chars, not bytes. The limit is checked only after a whole read, so the
            // read that crosses it throws.
            bytesRead += read
            if (bytesRead > source.maxTotalChars) {
                throw XmlTvParseException(source.maxTotalChars, "M3U playlist")
            }
            var lineStart = 0
            var index = 0
            while (index < read) {
                val ch = buffer[index]
                // A \r ending the previous buffer sets this flag. A \n at index 0 is then consumed
                // without emitting a line.
                if (swallowPendingCrlfLineFeed) {
                    swallowPendingCrlfLineFeed = false
                    if (ch == '\n') {
                        lineStart = index + 1
                        index++
                        continue
                    }
                }
                if (ch == '\n' || ch == '\r') {
                    appendChunkOrMarkOversized(lineStart, index)
                    scope.emit(if (lineDiscarded) oversizedSentinel else lineBuilder.toString())
                    lineBuilder.setLength(0)
                    // Each line starts fresh; a discard never carries into the next line.
                    lineDiscarded = false
                    lineStart = index + 1
                    if (ch == '\r') {
                        swallowPendingCrlfLineFeed = true
                    }
                }
                index++
            }
            // The tail without a terminator carries over into the next read.
            appendChunkOrMarkOversized(lineStart, read)
        }
        // EOF: emit the final partial line, or its sentinel if it was discarded.
        if (lineDiscarded) {
            scope.emit(oversizedSentinel)
        } else if (lineBuilder.isNotEmpty()) {
            scope.emit(lineBuilder.toString())
        }
    }

    private companion object {
        // 8 Ki chars per read call.
        const val DEFAULT_BUFFER_CHARS: Int = 8 * 1024
    }
}
