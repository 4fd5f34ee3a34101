// Stand-in for kotlin.NoWhenBranchMatchedException under a renamed name.
package unnamed;

/** Another name of {@link IllegalEnumException}. */
public class UnexpectedBranchException extends IllegalEnumException {
    public UnexpectedBranchException(int kind) {
        super(kind);
    }

    public UnexpectedBranchException(String message, Throwable cause) {
        super(message, cause);
    }
}
