// Stand-in for kotlin.text.MatchResult under its minified name.
package unnamed;

import java.util.regex.Matcher;

/** The minified name of {@link RegexMatch}; a is the minified groupValues. */
public final class Yt0 extends RegexMatch {
    Yt0(Matcher matcher, CharSequence input) {
        super(matcher, input);
    }

    public Wt0 a() {
        return (Wt0) groups;
    }
}
