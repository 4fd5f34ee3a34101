package unnamed;

import com.dordavan.core.domain.model.MediaItem;

/**
 * {@link KeyParser} under the names PlayStreamAction and ResumeSync call it by: {@code toId} is a
 * series' key, {@code parse} reads a key back.
 */
public final class IdParser extends KeyParser {
    private IdParser() {
    }

    public static String toId(MediaItem series) {
        return KeyParser.seriesKeyOf(series);
    }

    public static WatchKey parse(String key) {
        return KeyParser.parse(key);
    }

    /** The key of the series an episode belongs to, when its id or parent names one; else null. */
    public static String seriesIdOf(MediaItem episode) {
        MediaItem series = KeyParser.resolveSeries(episode, null);
        return series == null ? null : KeyParser.seriesKeyOf(series);
    }

    /** A series' key, under the name WatchProgressSync calls it by. */
    public static String parseKey(MediaItem series) {
        return KeyParser.seriesKeyOf(series);
    }

    // Added for MediaItemRepository2.

    /** A series' key, under the name MediaItemRepository2 calls it by (the same key as toId). */
    public static String seriesKey(MediaItem series) {
        return KeyParser.seriesKeyOf(series);
    }
}
