package unnamed;

import j$.time.LocalDateTime;

/**
 * The archive start a catch-up URL carries (CatchupUrls.parseRange): where the timestamp stands in
 * the URL, the time it names, whether it was written with seconds, and the separator between date
 * and time (":" or its percent-encoded form), so that a rewrite keeps the URL's own shape.
 */
public final class ArchiveTimestamp {
    public final IntRange range;
    public final LocalDateTime time;
    public final boolean hasSeconds;
    public final String separator;

    public ArchiveTimestamp(IntRange range, LocalDateTime time, boolean hasSeconds, String separator) {
        this.range = range;
        this.time = time;
        this.hasSeconds = hasSeconds;
        this.separator = separator;
    }
}
