// Stand-in for kotlin.text.Regex under another renamed name.
package unnamed;

/** Another name of {@link CompiledRegex}, the compiled regular expression. */
public class IntrinsicsJvm extends CompiledRegex {
    public IntrinsicsJvm(String pattern, int flags) {
        super(pattern, flags);
    }
}
