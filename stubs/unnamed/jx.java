// Stand-in for kotlin.NoWhenBranchMatchedException under a minified name.
package unnamed;

/** Another name of {@link IllegalEnumException}. */
public class jx extends IllegalEnumException {
    public jx(int kind) {
        super(kind);
    }

    public jx(String message, Throwable cause) {
        super(message, cause);
    }
}
