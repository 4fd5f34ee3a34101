package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * How the details screen shows a source's raw title: providers write the year and quality tags
 * into it ("Heat (1995) 4K"). The display title drops a "(year)" and then a trailing run of
 * quality tags, as the media cards do; the year is the item's own, else the one in the title.
 */
public final class TitleUtils {
    private static final Pattern YEAR_IN_TITLE = Pattern.compile("\\s*\\(((?:19|20)\\d{2})\\)");
    private static final Pattern QUALITY_SUFFIX = Pattern.compile("(?:\\s+\\b(?:4K|3D|HDR|UHD)\\b)+$");

    private TitleUtils() {
    }

    /**
     * The title without its "(year)" and trailing quality tags. When dropping the tags leaves
     * nothing, the title without the year; when that is blank too, the title as it is.
     */
    public static String sourceTitle(Integer year, String title) {
        if (title == null) {
            return "";
        }
        String withoutYear = YEAR_IN_TITLE.matcher(title).replaceAll("").trim();
        String cleaned = QUALITY_SUFFIX.matcher(withoutYear).replaceAll("").trim();
        if (cleaned.isEmpty()) {
            cleaned = withoutYear;
        }
        return cleaned.isEmpty() ? title : cleaned;
    }

    /** The release year: the item's own, else a "(19xx)" or "(20xx)" in the title, else null. */
    public static Integer releaseYear(Integer year, String title) {
        if (year != null) {
            return year;
        }
        if (title == null) {
            return null;
        }
        Matcher matcher = YEAR_IN_TITLE.matcher(title);
        return matcher.find() ? Integer.valueOf(matcher.group(1)) : null;
    }
}
