package unnamed;

import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Cleans a title as a source lists it into the title a person would search for: the provider's
 * language or country prefix ("EN - ", "|UK| "), bracketed tags other than a year ("[4K]",
 * "(Multi Audio)"), dots or underscores used as spaces, and trailing quality and release words
 * ("1080p", "HDR", "x265") go. The year stays, in brackets or bare, since the identity lookup
 * compares it with the item's year.
 */
public final class RawTitleCleaner {

    /** A provider prefix: a short code in pipes or brackets, or an upper-case code before " - " or " | ". */
    private static final Pattern PROVIDER_PREFIX =
            Pattern.compile("^\\s*(?:[|\\[]\\s*[A-Za-z0-9+]{2,5}\\s*[|\\]]\\s*(?:[-:|]\\s*)?|[A-Z]{2,3}\\s+[-|]\\s+)");

    /** One bracketed group, round, square or curly. */
    private static final Pattern BRACKETED = Pattern.compile("[\\(\\[\\{]([^\\)\\]\\}]*)[\\)\\]\\}]");

    /** A bracketed group that holds only a year is kept. */
    private static final Pattern YEAR = Pattern.compile("\\s*(?:19|20)\\d{2}\\s*");

    /** Two words of two or more letters or digits joined by a dot or an underscore. */
    private static final Pattern DOTTED_WORDS = Pattern.compile("[\\p{L}\\p{N}]{2,}[._][\\p{L}\\p{N}]{2,}");

    private static final Pattern RESOLUTION = Pattern.compile("\\d{3,4}[pi]");

    private static final Set<String> RELEASE_WORDS = Set.of(
            "4k", "uhd", "fhd", "hd", "sd", "hdr", "hdr10", "dv", "ts", "cam", "multi", "sub", "subs",
            "dual", "x264", "x265", "h264", "h265", "hevc", "web", "webrip", "webdl", "web-dl",
            "bluray", "brrip", "bdrip", "dvdrip", "hdrip", "remux");

    private RawTitleCleaner() {
    }

    /**
     * The cleaned title, or [raw] itself (the same instance) when there is nothing to clean or
     * cleaning would leave nothing.
     */
    public static String clean(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        String title = PROVIDER_PREFIX.matcher(raw).replaceFirst("");
        title = removeTagGroups(title);
        // A title written with dots or underscores between its words ("The.Matrix.1999") has no
        // spaces; initials such as "E.T." keep their dots.
        if (title.indexOf(' ') < 0 && DOTTED_WORDS.matcher(title).find()) {
            title = title.replace('.', ' ').replace('_', ' ');
        }
        title = title.replaceAll("\\s+", " ").trim();
        title = removeTrailingReleaseWords(title);
        title = stripEdgeSeparators(title);
        if (title.isEmpty() || title.equals(raw)) {
            return raw;
        }
        return title;
    }

    /** Removes bracketed groups, keeping those that hold a year alone. */
    private static String removeTagGroups(String title) {
        Matcher matcher = BRACKETED.matcher(title);
        StringBuilder result = new StringBuilder();
        while (matcher.find()) {
            String kept = YEAR.matcher(matcher.group(1)).matches() ? matcher.group() : " ";
            matcher.appendReplacement(result, Matcher.quoteReplacement(kept));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    /** Drops quality and release words from the end, one at a time, keeping at least one word. */
    private static String removeTrailingReleaseWords(String title) {
        String result = title;
        while (true) {
            int lastSpace = result.lastIndexOf(' ');
            if (lastSpace < 0) {
                return result;
            }
            String last = result.substring(lastSpace + 1).toLowerCase(Locale.ROOT);
            if (!RELEASE_WORDS.contains(last) && !RESOLUTION.matcher(last).matches()) {
                return result;
            }
            result = result.substring(0, lastSpace).trim();
        }
    }

    /** Removes separators left at either end ("Heat -", "| Heat"). */
    private static String stripEdgeSeparators(String title) {
        return title.replaceAll("^[\\s\\-|:]+|[\\s\\-|:]+$", "");
    }
}
