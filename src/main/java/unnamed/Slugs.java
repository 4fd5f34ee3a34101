/*
 * Text helpers built on precompiled patterns. slugify lowercases with the root locale, passes the
 * text through NumberParser.replace with "&" and "and", then replaces each run of characters that
 * are neither letters nor digits with nothing.
 */
package unnamed;

import java.util.Locale;

public abstract class Slugs {
    /**
     * Both patterns match exactly 40 hex digits. The anchored one uses a lookbehind and a
     * lookahead to reject a match that is bordered by further hex digits.
     */
    public static final CompiledRegex sha1Anchored = new CompiledRegex("(?<![0-9a-fA-F])[0-9a-fA-F]{40}(?![0-9a-fA-F])");
    public static final CompiledRegex sha1Pattern = new CompiledRegex("[0-9a-fA-F]{40}");
    public static final CompiledRegex nonAlphanumPattern = new CompiledRegex("[^\\p{L}\\p{N}]+");

    public static String slugify(String str) {
        // The root locale keeps case mapping independent of the device language.
        String lowercase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercase, "toLowerCase(...)");
        return nonAlphanumPattern.replace(NumberParser.replace(lowercase, "&", "and"), "");
    }
}
