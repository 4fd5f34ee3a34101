/*
 * Parses and cleans media titles. parseYear pulls a release year out of a raw title.
 * normalizeTitle turns a title into a lowercase, accent-free key without a leading article,
 * trailing years or quality tags. toTitleRecord builds a MediaQuery from a MediaItem using the
 * normalized title and its non-blank ids. All three helpers share the fixed word sets and
 * precompiled patterns declared at the top.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

public abstract class TitleNormalizer3 {

    /**
     * Words normalizeTitle removes: articles only from the front, quality tags only from the end.
     */
    public static final Set articles = pe1.J(new String[]{"the", "a", "an"});
    public static final Set qualityTags = pe1.J(new String[]{"4k", "uhd", "fhd", "hd", "sd", "hdr", "ts", "cam", "multi"});

    // CompiledRegex("\\p{Mn}+")
    public static final CompiledRegex diacriticsPattern = new CompiledRegex("\\p{Mn}+");
    // CompiledRegex("[\\(\\[\\{][^\\)\\]\\}]*[\\)\\]\\}]")
    public static final CompiledRegex bracketsPattern = new CompiledRegex("[\\(\\[\\{][^\\)\\]\\}]*[\\)\\]\\}]");
    // CompiledRegex("[^a-z0-9]+")
    public static final CompiledRegex nonAlnumPattern = new CompiledRegex("[^a-z0-9]+");
    // CompiledRegex("[\\(\\[][^\\)\\]]*[\\)\\]]")
    public static final CompiledRegex parenthesesPattern = new CompiledRegex("[\\(\\[][^\\)\\]]*[\\)\\]]");
    // CompiledRegex("[^A-Za-z0-9]+")
    public static final CompiledRegex nonAlnumAsciiPattern = new CompiledRegex("[^A-Za-z0-9]+");
    // CompiledRegex("[\\(\\[]((?:19|20)\\d{2})[\\)\\]]")
    public static final CompiledRegex yearPattern = new CompiledRegex("[\\(\\[]((?:19|20)\\d{2})[\\)\\]]");

    /**
     * Extracts the release year from a raw title string. Returns null if not found.
     */
    public static final Integer parseYear(String raw) {
        Cd0.A(raw, "raw");
        boolean blank = vq1.m0(raw);
        Object found = null;
        if (blank) {
            return null;
        }
        // A bracketed year such as (1999) or [2005] wins at once; the pattern admits only 1900 to
        // 2099.
        RegexMatch match = yearPattern.find(raw, 0);
        if (match != null) {
            return Integer.parseInt((String) ((MatchGroups) match.groupValues()).get(1));
        }
        String cleaned = parenthesesPattern.replace(raw, " ");
        Iterable tokens = nonAlnumAsciiPattern.split(cleaned, 0);
        ArrayList words = new ArrayList<>();
        for (Object token : tokens) {
            if (((String) token).length() > 0) {
                words.add(token);
            }
        }
        // A title with a single word yields null, so a bare number like 1984 is not read as a
        // year.
        if (words.size() <= 1) {
            return null;
        }
        ArrayList numbers = new ArrayList<>();
        for (Object word : words) {
            Integer number = NumberParser.toIntOrNull((String) word);
            if (number != null) {
                numbers.add(number);
            }
        }
        // The last plausible year wins.
        ListIterator iterator = numbers.listIterator(numbers.size());
        // Example: Movie 2012 1080 gives numbers [2012, 1080]; 1080 is out of range, so 2012 is
        // returned.
        while (iterator.hasPrevious()) {
            Object candidate = iterator.previous();
            int value = ((Number) candidate).intValue();
            if (1900 <= value && value < 2100) {
                found = candidate;
                break;
            }
        }
        return (Integer) found;
    }

    /**
     * Normalizes a raw title string into a cleaned lowercase title without articles, year, or quality tags.
     */
    public static final String normalizeTitle(String raw) {
        Cd0.A(raw, "raw");
        if (vq1.m0(raw)) {
            return "";
        }
        Locale rootLocale = Locale.ROOT;
        Cd0.z(rootLocale, "ROOT");
        String lowerCase = raw.toLowerCase(rootLocale);
        Cd0.z(lowerCase, "toLowerCase(...)");
        // NFKD splits accented letters into a base letter plus a combining mark, which
        // diacriticsPattern then deletes, so é becomes e.
        String normalized = Normalizer.normalize(lowerCase, Normalizer.Form.NFKD);
        Cd0.z(normalized, "normalize(...)");
        String withAnd = NumberParser.replace(diacriticsPattern.replace(normalized, ""), "&", " and ");
        // Groups in round, square or curly brackets are removed whole before splitting, so (1999)
        // or [hdr] never reach the trailing-word checks.
        String withoutBrackets = bracketsPattern.replace(withAnd, " ");
        Iterable parts = vq1.z0(vq1.G0(nonAlnumPattern.replace(withoutBrackets, " ")).toString(), new char[]{' '}, 0, 6);
        ArrayList words = new ArrayList<>();
        List wordList = words;
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                words.add(part);
            }
        }
        // A title that is empty after cleaning, such as one made only of punctuation, gives an
        // empty string.
        if (words.isEmpty()) {
            return "";
        }
        // At least one word always remains. Example: The Matrix (1999) 4K becomes [the, matrix,
        // 4k], loses the and then 4k, and gives matrix; The 1999 gives 1999.
        List remaining;
        // Drop a leading article, then strip trailing years and quality tags.
        outer:
        for (remaining = words.size() > 1 && articles.contains(CollectionsUtil.first(wordList)) ? CollectionsUtil.drop(wordList, 1) : wordList; remaining.size() > 1; remaining = CollectionsUtil.dropLast(remaining)) {
            String last = (String) CollectionsUtil.last(remaining);
            // Words hold only a-z and 0-9 after the earlier replacement, so a four-character
            // all-digit word always parses. A value from 1880 to 2100 counts as a year and is
            // dropped; any other value falls through to the quality-tag check.
            if (last.length() == 4) {
                int i = 0;
                while (true) {
                    if (i >= last.length()) {
                        int year = Integer.parseInt(last);
                        if (1880 <= year && year < 2101) {
                            continue outer;
                        }
                        break;
                    }
                    if (!Character.isDigit(last.charAt(i))) {
                        break;
                    }
                    i++;
                }
            }
            if (!qualityTags.contains(last)) {
                break;
            }
        }
        return CollectionsUtil.joinToString(remaining, " ", null, null, null, 62);
    }

    /**
     * Builds a MediaQuery from a MediaItem.
     */
    public static MediaQuery toTitleRecord(MediaItem mediaItem) {
        Cd0.A(mediaItem, "<this>");
        String imdbId = mediaItem.imdbId;
        // Null or blank ids are passed on as null; the last three MediaQuery arguments are always
        // null here.
        String str = imdbId != null && !vq1.m0(imdbId) ? imdbId : null;
        String tmdbId = mediaItem.tmdbId;
        String str2 = tmdbId != null && !vq1.m0(tmdbId) ? tmdbId : null;
        String title = normalizeTitle(mediaItem.title);
        return new MediaQuery(str, str2, title, mediaItem.year, mediaItem.kind, null, null, null);
    }
}
