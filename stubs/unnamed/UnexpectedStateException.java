// Stand-in for kotlin.NoWhenBranchMatchedException under a renamed name.
package unnamed;

/** Another name of {@link IllegalEnumException}. */
public class UnexpectedStateException extends IllegalEnumException {
    public UnexpectedStateException(int kind) {
        super(kind);
    }
}
