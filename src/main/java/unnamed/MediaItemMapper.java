/*
 * Maps a parsed PlaylistEntry to a MediaItem or a StreamOption. toMediaItem combines
 * deterministicId, displayTitle and toKind. Each domain object gets a SourceTag carrying the
 * instanceId passed in. Ids are derived by hashing, so an entry parsed again with the same key
 * gets the same id.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;
import com.dordavan.core.domain.model.StreamOption;

import java.security.MessageDigest;
import java.util.Locale;

/**
 * Mappers from a parsed [PlaylistEntry] to the domain models.
 */
public abstract class MediaItemMapper {
    /**
     * The id and name depend only on the entry, so calling this twice on the same entry gives
     * equal ids and names.
     */
    public static MediaItem toMediaItem(PlaylistEntry entry, String instanceId) {
        String id = deterministicId(entry);
        String name = displayTitle(entry);
        return new MediaItem(
                id,
                name,
                toKind(entry),
                entry.artwork(),
                null, null, null, null,
                new SourceTag("", instanceId),
                null, null, null, null, null, null, null, null,
                130800);
    }

    /** A movie for a known video file extension, otherwise live. */
    public static MediaKind toKind(PlaylistEntry entry) {
        // Locale.ROOT keeps lowercasing independent of the device locale, so "CLIP.MKV" matches
        // "mkv" even under a Turkish locale.
        String lower = entry.url.toLowerCase(Locale.ROOT);
        String ext = StringsKt.D0(StringsKt.C0('.', lower, ""), '?');
        // Any extension not listed, including none at all, falls through to LIVE.
        switch (ext) {
            case "mkv": case "mp4": case "avi": case "mov": case "webm":
                return MediaKind.MOVIE;
            default:
                return MediaKind.LIVE;
        }
    }

    /**
     * The label comes from the attribute if it is non-blank, else from the title if non-blank,
     * else it is null. Unlike displayTitle, there is no "Untitled" fallback here.
     */
    public static StreamOption toStreamOption(PlaylistEntry entry, String instanceId) {
        String raw = (String) entry.attributes.get("");
        if (raw == null || StringsKt.isBlank(raw)) {
            raw = null;
        }
        if (raw == null) {
            raw = entry.title;
            if (StringsKt.isBlank(raw)) {
                raw = null;
            }
        }
        String label = raw != null && !StringsKt.isBlank(raw) ? raw : null;
        String group = entry.groupName();
        String prefixed;
        if (group == null || (prefixed = "".concat(group)) == null) {
            prefixed = "";
        }
        String description = "".concat(prefixed);
        return new StreamOption(entry.url, entry.extras, null, null, null, null, null, null, label, null, description, null,
                new SourceTag("", instanceId), null, null, null, null, null, null, null, false, null,
                -86020);
    }

    /** The attribute title, else the entry's title, else "Untitled". */
    public static String displayTitle(PlaylistEntry entry) {
        String n = (String) entry.attributes.get("");
        String title = null;
        // Whitespace-only values count as missing. An attribute of "  " with the title "News"
        // gives "News".
        if (n == null || StringsKt.isBlank(n)) {
            n = null;
        }
        if (n == null) {
            String fallback = entry.title;
            if (!StringsKt.isBlank(fallback)) {
                title = fallback;
            }
            if (title == null) {
                n = "Untitled";
            } else {
                n = title;
            }
        }
        return n;
    }

    public static String deterministicId(PlaylistEntry entry) {
        try {
            // Prefers the attribute value, falling back to the URL.
            String attribute = (String) entry.attributes.get("");
            if (attribute == null || StringsKt.isBlank(attribute)) {
                attribute = null;
            }
            // A blank attribute falls back to the URL, so such entries hash by their address.
            String key = attribute == null ? entry.url : attribute;

            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // UTF-8 makes the digest independent of the platform's default charset.
            byte[] hashed = digest.digest(key.getBytes(Charsets.UTF_8));

            // Two hex characters per byte, so the 32-byte SHA-256 digest becomes 64 characters.
            char[] chars = new char[hashed.length * 2];
            for (int k = 0; k < hashed.length; k++) {
                // The mask turns the signed byte into 0..255. For example, byte -89 becomes 167
                // (0xA7): 167 >>> 4 = 10 gives 'a', and 167 & 0x0F = 7 gives '7'.
                int v = hashed[k] & 0xFF;
                chars[k * 2]     = HEX_DIGITS[v >>> 4];
                chars[k * 2 + 1] = HEX_DIGITS[v & 0x0F];
            }
            // First 16 hex digits of the SHA-256 digest.
            return "".concat(StringsKt.F0(16, new String(chars)));
        } catch (Throwable thrown) {
            // MessageDigest.getInstance declares a checked exception; it propagates unchanged
            // through this undeclared path.
            throw rethrow(thrown);
        }
    }

    // Rethrows without wrapping, also for checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails at runtime. The return type lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }

	    /**
	     * Indexed by a 4-bit value from 0 to 15; the digits are lowercase.
	     */
	    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

}
