// Stand-in for kotlin.text.Regex under its minified name.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A compiled regular expression with Kotlin's Regex operations: whole-input match, search from an
 * index, all matches, replacement and splitting. The one-letter members are minified names of the
 * same operations.
 *
 * <p>It lives under the minified name because values made under the readable name
 * {@link CompiledRegex} are stored in fields of this one; that name is the subclass.
 */
public class t21 {
    public final Pattern pattern;

    public t21(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /**
     * Kotlin's Regex(pattern, option): the int is the ordinal of the RegexOption the callers pass.
     * Every call passes 0, IGNORE_CASE, and their patterns show it (lower-case header names matched
     * against "Authorization:", month names, codec tags), so 0 is CASE_INSENSITIVE with
     * UNICODE_CASE, as Kotlin compiles IGNORE_CASE.
     */
    public t21(String pattern, int option) {
        this.pattern = Pattern.compile(pattern, regexOptionFlags(option));
    }

    /** Pattern flags of Kotlin's RegexOption by ordinal (IGNORE_CASE, MULTILINE, LITERAL, UNIX_LINES, COMMENTS, DOT_MATCHES_ALL, CANON_EQ). */
    private static int regexOptionFlags(int option) {
        switch (option) {
            case 0:
                return Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
            case 1:
                return Pattern.MULTILINE;
            case 2:
                return Pattern.LITERAL;
            case 3:
                return Pattern.UNIX_LINES;
            case 4:
                return Pattern.COMMENTS;
            case 5:
                return Pattern.DOTALL;
            case 6:
                return Pattern.CANON_EQ;
            default:
                throw new IllegalArgumentException("RegexOption ordinal " + option);
        }
    }

    public t21(Pattern pattern) {
        this.pattern = pattern;
    }

    /** Whether the whole input matches. */
    public final boolean matches(CharSequence input) {
        return pattern.matcher(input).matches();
    }

    public final boolean e(CharSequence input) {
        return matches(input);
    }

    /** Whether some part of the input matches. */
    public final boolean containsMatchIn(CharSequence input) {
        return pattern.matcher(input).find();
    }

    /** The first match at or after startIndex, or null. */
    public final RegexMatch find(CharSequence input, int startIndex) {
        Matcher matcher = pattern.matcher(input);
        return matcher.find(startIndex) ? new Yt0(matcher, input) : null;
    }

    public Yt0 b(CharSequence input, int startIndex) {
        return (Yt0) find(input, startIndex);
    }

    /** The match of the whole input, or null. */
    public final RegexMatch match(CharSequence input) {
        Matcher matcher = pattern.matcher(input);
        return matcher.matches() ? new Yt0(matcher, input) : null;
    }

    /** The first match at or after startIndex, or null. */
    public final RegexMatch match(CharSequence input, int startIndex) {
        return find(input, startIndex);
    }

    /** Every match in the input, in order, as a lazy sequence. */
    public static kotlin.sequences.Sequence<RegexMatch> findAll(t21 regex, CharSequence input) {
        return () -> new java.util.Iterator<RegexMatch>() {
            private RegexMatch next = regex.find(input, 0);

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public RegexMatch next() {
                if (next == null) {
                    throw new java.util.NoSuchElementException();
                }
                RegexMatch current = next;
                next = current.next();
                return current;
            }
        };
    }

    /** Replaces every match; replacement may refer to groups as $1 or ${name}. */
    public final String replace(CharSequence input, String replacement) {
        return pattern.matcher(input).replaceAll(replacement);
    }

    public final String replaceAll(CharSequence input, String replacement) {
        return replace(input, replacement);
    }

    public final String f(CharSequence input, String replacement) {
        return replace(input, replacement);
    }

    /**
     * Splits the input around matches, as Kotlin does: limit 0 means no limit, and trailing empty
     * parts are kept.
     */
    public final List<String> split(CharSequence input, int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
        Matcher matcher = pattern.matcher(input);
        List<String> parts = new ArrayList<>();
        int last = 0;
        while ((limit == 0 || parts.size() < limit - 1) && matcher.find()) {
            parts.add(input.subSequence(last, matcher.start()).toString());
            last = matcher.end();
        }
        parts.add(input.subSequence(last, input.length()).toString());
        return parts;
    }

    @Override
    public String toString() {
        return pattern.toString();
    }

    // Added for the log redactor's replacements.

    /**
     * Regex.replace(input, transform): replaces each match with what the function gives for it (a
     * {@link RegexMatch} of that match); the text between matches is kept as it is.
     */
    public final String replace(CharSequence input, kotlin.jvm.functions.Function1 transform) {
        Matcher matcher = pattern.matcher(input);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            // The match handed out gets its own matcher, so the loop's position stays untouched.
            Matcher own = pattern.matcher(input);
            own.find(matcher.start());
            String replacement = String.valueOf(transform.invoke(new Yt0(own, input)));
            matcher.appendReplacement(result, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(result);
        return result.toString();
    }
}
