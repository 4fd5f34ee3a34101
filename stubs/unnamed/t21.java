// Stand-in for kotlin.text.Regex under its minified name.
package unnamed;

/** The minified name of {@link CompiledRegex}. */
public class t21 extends CompiledRegex {
    public t21(String pattern) {
        super(pattern);
    }

    public t21(String pattern, int flags) {
        super(pattern, flags);
    }
}
