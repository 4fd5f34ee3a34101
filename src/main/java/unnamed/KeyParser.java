package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Collections;

/**
 * The watch-history key of a title (a series, or a movie) and its parsing. The format is this
 * project's choice, since the callers only pass keys around:
 * <ul>
 * <li>{@code imdb:<id>} or {@code tmdb:<id>} when the title carries an external id (an IMDb id of
 * the form {@code tt<digits>} is preferred over a TMDB id);</li>
 * <li>{@code src:<provider>:<instance>:<item id>} otherwise, each part percent-encoded so that a
 * colon inside a part can't be taken for a separator.</li>
 * </ul>
 */
public class KeyParser {
    private static final String SOURCE_PREFIX = "src:";

    protected KeyParser() {
    }

    /** The key of a title: its external id when it has one, else its place in its source. */
    public static String keyOf(MediaItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        String imdbId = item.imdbId;
        if (imdbId != null && isImdbId(imdbId.trim())) {
            return externalKey("imdb", imdbId.trim());
        }
        String tmdbId = item.tmdbId;
        if (tmdbId != null && !tmdbId.trim().isEmpty()) {
            return externalKey("tmdb", tmdbId.trim());
        }
        SourceTag tag = item.sourceTag;
        return sourceKey(tag.providerId, tag.instanceId, item.id);
    }

    /** The key a series' episodes are stored under: the series' own {@link #keyOf key}. */
    public static String seriesKeyOf(MediaItem series) {
        return keyOf(series);
    }

    /**
     * The series an episode belongs to: {@code parent} when one is known, else a series item made
     * from the episode's id when the id names its series ({@code episode:<series id>:<episode id>},
     * the Xtream form, gives {@code series:<series id>} in the same source). Null otherwise.
     */
    public static MediaItem resolveSeries(MediaItem episode, MediaItem parent) {
        Intrinsics.checkNotNullParameter(episode, "episode");
        if (parent != null) {
            return parent;
        }
        String id = episode.id;
        if (!id.startsWith("episode:")) {
            return null;
        }
        int end = id.indexOf(':', "episode:".length());
        if (end <= "episode:".length()) {
            return null;
        }
        String seriesId = "series:" + id.substring("episode:".length(), end);
        return new MediaItem(seriesId, "", MediaKind.SERIES, episode.poster, null, null, null, null, episode.sourceTag,
                null, null, null, null, null, Collections.<String>emptyList(), null, null);
    }

    /** The key read back: an {@link ImdbKey}, a {@link SeriesKey}, or null for any other text. */
    public static WatchKey parse(String key) {
        if (key == null) {
            return null;
        }
        if (key.startsWith(SOURCE_PREFIX)) {
            String[] parts = key.substring(SOURCE_PREFIX.length()).split(":", -1);
            if (parts.length != 3 || parts[0].isEmpty() || parts[2].isEmpty()) {
                return null;
            }
            return new SeriesKey(decode(parts[0]), decode(parts[1]), decode(parts[2]));
        }
        int colon = key.indexOf(':');
        if (colon <= 0 || colon == key.length() - 1) {
            return null;
        }
        String provider = key.substring(0, colon);
        if (!provider.equals("imdb") && !provider.equals("tmdb")) {
            return null;
        }
        return new ImdbKey(provider, key.substring(colon + 1));
    }

    static String externalKey(String provider, String id) {
        return provider + ":" + id;
    }

    static String sourceKey(String provider, String instanceId, String itemId) {
        return SOURCE_PREFIX + encode(provider) + ":" + encode(instanceId) + ":" + encode(itemId);
    }

    private static boolean isImdbId(String id) {
        if (id.length() < 3 || !id.startsWith("tt")) {
            return false;
        }
        for (int i = 2; i < id.length(); i++) {
            if (!Character.isDigit(id.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static String encode(String part) {
        try {
            return URLEncoder.encode(part, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String part) {
        try {
            return URLDecoder.decode(part, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return part;
        }
    }
}
