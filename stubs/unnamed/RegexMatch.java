// Stand-in for kotlin.text.MatchResult under its renamed names.
package unnamed;

import java.util.regex.Matcher;

/**
 * One match of a {@link CompiledRegex}: the matched text, its range and its groups' values.
 * Every match is made as the minified subclass {@link Yt0}, so it serves under both names.
 */
public abstract class RegexMatch {
    /** The matched text. */
    public final String value;
    /** Each group's text, index 0 the whole match, "" for a group that took no part. */
    public final MatchGroups groups;
    /** Indices of the match in the input, last inclusive. */
    public final IntRange range;
    private final Matcher matcher;
    private final CharSequence input;

    RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.value = matcher.group();
        this.range = new IntRange(matcher.start(), matcher.end() - 1, 1);
        String[] values = new String[matcher.groupCount() + 1];
        IntRange[] ranges = new IntRange[values.length];
        for (int index = 0; index < values.length; index++) {
            String group = matcher.group(index);
            values[index] = group == null ? "" : group;
            ranges[index] = group == null ? null : new IntRange(matcher.start(index), matcher.end(index) - 1, 1);
        }
        this.groups = new Wt0(values, ranges);
    }

    public final String value() {
        return value;
    }

    public final String getValue() {
        return value;
    }

    public final MatchGroups groups() {
        return groups;
    }

    public final MatchGroups getGroups() {
        return groups;
    }

    public final MatchGroups groupValues() {
        return groups;
    }

    public final MatchGroups getGroupValues() {
        return groups;
    }

    public final MatchGroups getValues() {
        return groups;
    }

    public final IntRange range() {
        return range;
    }

    public final IntRange getRange() {
        return range;
    }

    /** The next match after this one in the same input, or null. */
    public final RegexMatch next() {
        int nextIndex = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        if (nextIndex > input.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(input);
        return nextMatcher.find(nextIndex) ? new Yt0(nextMatcher, input) : null;
    }
}
