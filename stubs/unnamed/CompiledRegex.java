// Stand-in for kotlin.text.Regex under its renamed name.
package unnamed;

import java.util.regex.Pattern;

/** The readable name of {@link t21}, the compiled regular expression. */
public class CompiledRegex extends t21 {
    public CompiledRegex(String pattern) {
        super(pattern);
    }

    public CompiledRegex(String pattern, int flags) {
        super(pattern, flags);
    }

    public CompiledRegex(Pattern pattern) {
        super(pattern);
    }
}
