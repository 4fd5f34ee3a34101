/*
 * Converts between addon content ids and the app's media model. buildAddonId joins a type and a
 * content id into an "addon:type:contentId" string, and parseAddonItemId splits such a string back
 * into a pair of type and content id. toMediaItem turns an addon preview into a MediaItem by
 * chaining buildAddonId, toContentType, parseContentId and parseLeadingInt, and it nulls out image
 * fields that fail the blank check. The only state is the compiled id pattern, shared by every
 * call.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.Rating;
import com.dordavan.core.domain.model.SourceTag;
import com.dordavan.source.addon.model.AddonMetaPreview;

import java.util.Iterator;
import java.util.Locale;

public abstract class AddonIds {
    // Matches a content id that starts with an IMDb id such as "tt1234567".
    public static final t21 ID_PATTERN = new t21("^(tt\\d+)");

    /**
     * Returns null when the id fails the "addon:" check or when no colon is found after the prefix
     * (a negative separator). Otherwise the text before the separator is the type, and everything
     * after it, including any later colons, is the content id.
     */
    public static LO0 parseAddonItemId(String itemId) {
        Cd0.A(itemId, "itemId");
        if (!Cq1.X(itemId, "addon:", false)) {
            return null;
        }
        String rest = vq1.s0(itemId, "addon:");
        int separator = vq1.j0(rest, ':', 0, false, 6);
        if (separator < 0) {
            return null;
        }
        String type = rest.substring(0, separator);
        Cd0.z(type, "substring(...)");
        String contentId = rest.substring(separator + 1);
        Cd0.z(contentId, "substring(...)");
        return new LO0(type, contentId);
    }

    /**
     * Lowercasing with Locale.ROOT makes the match case-insensitive and independent of the device
     * locale, so "TV" and "Live" both give LIVE. Any type not listed, such as "anime", falls
     * through to MOVIE.
     */
    public static MediaKind toContentType(String addonType) {
        Cd0.A(addonType, "addonType");
        String lowerCase = addonType.toLowerCase(Locale.ROOT);
        Cd0.z(lowerCase, "toLowerCase(...)");
        switch (lowerCase) {
            case "tv-live":
            case "tv":
            case "live":
            case "channel":
                return MediaKind.LIVE;
            case "series":
            case "show":
                return MediaKind.SERIES;
            case "movie":
            default:
                return MediaKind.MOVIE;
        }
    }

    /**
     * Produces the form that parseAddonItemId reads, e.g. ("movie", "tt0111161") gives
     * "addon:movie:tt0111161".
     */
    public static String buildAddonId(String type, String contentId) {
        Cd0.A(type, "type");
        Cd0.A(contentId, "contentId");
        return "addon:" + type + ":" + contentId;
    }

    /**
     * Returns a pair whose first slot is the IMDb id and whose second is the TMDB id, which is how
     * toMediaItem reads them. A leading "tt" plus digits (group 1 of ID_PATTERN) wins. Otherwise a
     * "tmdb:" id fills only the second slot, which is nulled when it fails the vq1.m0 test. Any
     * other id gives two nulls.
     */
    public static LO0 parseContentId(String contentId) {
        Cd0.A(contentId, "contentId");
        Yt0 match = ID_PATTERN.b(contentId, 0);
        if (match != null) {
            return new LO0(((Wt0) match.a()).get(1), null);
        }
        if (Cq1.X(contentId, "tmdb:", false)) {
            String tmdbId = vq1.D0(vq1.s0(contentId, "tmdb:"), ':');
            if (vq1.m0(tmdbId)) {
                tmdbId = null;
            }
            return new LO0(null, tmdbId);
        }
        return new LO0(null, null);
    }

    /**
     * Walks the candidates built from the value and returns the first one with at least one
     * character, or null when every candidate is empty.
     */
    public static String firstNonEmpty(String value) {
        Cd0.A(value, "<this>");
        lu1 sequence = wd1.L(new MultiIterable(5, value), new Options(1));
        Iterator iterator = sequence.b.iterator();
        while (iterator.hasNext()) {
            String candidate = (String) sequence.c.invoke(iterator.next());
            if (candidate.length() > 0) {
                return candidate;
            }
        }
        return null;
    }

    public static MediaItem toMediaItem(AddonMetaPreview preview, String instanceId) {
        Rating rating = null;
        Cd0.A(preview, "preview");
        Cd0.A(instanceId, "instanceId");
        String contentId = preview.id;
        LO0 externalIds = parseContentId(contentId);
        String imdbId = (String) externalIds.l;
        String tmdbId = (String) externalIds.m;
        String type = preview.type;
        // The item id uses the raw addon type, not the mapped MediaKind, so parseAddonItemId gets
        // the original type string back.
        String itemId = buildAddonId(type, contentId);
        MediaKind contentType = toContentType(type);
        String poster = preview.poster;
        // Null images, and images rejected by vq1.m0, are stored as null; the background below is
        // handled the same way.
        if (poster == null || vq1.m0(poster)) {
            poster = null;
        }
        String background = preview.background;
        if (background == null || vq1.m0(background)) {
            background = null;
        }
        Integer year = IntToIntegerMapper.map(preview.releaseInfo);
        String ratingText = preview.imdbRating;
        // A rating is set only when imdbRating is present and Bq1.N returns a number; otherwise
        // the item has no rating.
        if (ratingText != null) {
            Number number = Bq1.N(ratingText);
            if (number != null) {
                rating = new Rating(number.doubleValue(), 0.0, 6);
            }
        }
        // Runtime keeps only its leading digits through parseLeadingInt, and genres pass through
        // ListValues.toList.
        return new MediaItem(itemId, preview.name, contentType, poster, background, year, rating, preview.description, new SourceTag("addon", instanceId), imdbId, tmdbId, null, null, null, ListValues.toList(preview.genres), parseLeadingInt(preview.runtime), null, 79872);
    }

    /**
     * Cuts the value at its first non-digit character and keeps the result only if it parses to a
     * positive number. For example, "142 min" gives 142, while "0" gives null because zero is not
     * positive. Null input returns null.
     */
    public static Integer parseLeadingInt(String value) {
        Integer result = null;
        if (value != null) {
            String trimmed = vq1.G0(value).toString();
            if (trimmed != null) {
                int length = trimmed.length();
                for (int i = 0; i < length; i++) {
                    if (!Character.isDigit(trimmed.charAt(i))) {
                        trimmed = trimmed.substring(0, i);
                        Cd0.z(trimmed, "substring(...)");
                        break;
                    }
                }
                Integer parsed = Cq1.Z(trimmed);
                if (parsed != null && parsed.intValue() > 0) {
                    result = parsed;
                }
                return result;
            }
        }
        return result;
    }
}
