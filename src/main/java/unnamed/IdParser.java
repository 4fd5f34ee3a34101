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
}
