package unnamed;

import java.util.Set;

/**
 * Strips a known label placed in front of a title: a language code followed by
 * " - " or " | " (e.g. "NL - Title"), or a quality tag followed by ":" or "|"
 * (e.g. "4K: Title").
 */
public abstract class TitleSuffixCleaner {

    // Leading language code or quality tag.
    public static final AppLogger prefixPattern;

    // Trailing country code, optionally followed by a release year.
    public static final AppLogger suffixPattern;

    static {
        Set set = SetOperations.setOf(new String[]{"EN", "FR", "DE", "IT", "PT", "ES", "AR", "IN", "TR", "PL", "NL", "JP", "GR", "DK",
                "RU", "CN", "RO", "HI"});
        Set set1 = Navigator.singletonSet("4K");
        String languageCodes = CollectionUtils.joinToString$default((Iterable) set, "|", null, null, new MappingLambda(17), 30);
        String qualityTags = CollectionUtils.joinToString$default((Iterable) set1, "|", null, null, new MappingLambda(18), 30);
        // "NL - Title" matches "NL - " and "4K: Title" matches "4K: ". A language code needs
        // whitespace on both sides of its dash or bar, while a quality tag may touch its colon.
        prefixPattern = new AppLogger(DrawHelper.concat("^(?:(?:", languageCodes, ")\\s+[-|]\\s+|(?:", qualityTags, ")\\s*[:|]\\s+)"));
        String countryCodes = CollectionUtils.joinToString$default((Iterable) SetOperations.setOf(new String[]{"UK", "US", "AU"}), "|", null, null, new MappingLambda(19), 30);
        // "Title UK 2019" and "Title US (2019)" match the code together with its leading space.
        // The lookbehind demands a letter, digit or closing punctuation just before it.
        suffixPattern = new AppLogger(StringUtils.concat("(?<=[\\p{L}\\p{N}?!.)\\]'\u2019])\\s+(?:", countryCodes,
                ")(?=(?:\\s+(?:-\\s+)?(?:19|20)\\d{2}|\\s*[(\\[](?:19|20)\\d{2}[)\\]])?\\s*$)"));
    }

    /**
     * Returns the text after a matched leading label, or the raw title when there is
     * no label or only whitespace follows it.
     */
    public static String stripRegionPrefix(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        RegexMatch m = (RegexMatch) prefixPattern.find(raw, 0);
        if (m == null) return raw;

        // The range end is inclusive, hence the +1.
        String after = raw.substring(m.range().end + 1);
        Intrinsics.checkNotNullExpressionValue(after, "substring(...)");
        return !StringUtils2.isBlank(after) ? after : raw;
    }
}
