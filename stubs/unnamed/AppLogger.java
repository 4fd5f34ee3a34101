// Stand-in for kotlin.text.Regex under the renamed name AppLogger.
package unnamed;

/** Another name of {@link CompiledRegex}, the compiled regular expression. */
public class AppLogger extends CompiledRegex {
    public AppLogger(String pattern) {
        super(pattern);
    }

    /** flags are java.util.regex.Pattern flags (0 for none). */
    public AppLogger(String pattern, int flags) {
        super(pattern, flags);
    }
}
