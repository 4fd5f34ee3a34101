// Stand-in for kotlin.text.Regex under the renamed name AppLogger.
package unnamed;

/** Another name of {@link CompiledRegex}, the compiled regular expression. */
public class AppLogger extends CompiledRegex {
    public AppLogger(String pattern) {
        super(pattern);
    }

    /** option is the ordinal of Kotlin's RegexOption (0 IGNORE_CASE), as in {@link t21}. */
    public AppLogger(String pattern, int flags) {
        super(pattern, flags);
    }
}
