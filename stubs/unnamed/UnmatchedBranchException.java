// Stand-in for kotlin.NoWhenBranchMatchedException under a renamed name.
package unnamed;

/** Another name of {@link IllegalEnumException}. */
public class UnmatchedBranchException extends IllegalEnumException {
    public UnmatchedBranchException(int kind) {
        super(kind);
    }

    public UnmatchedBranchException(String message, Throwable cause) {
        super(message, cause);
    }
}
