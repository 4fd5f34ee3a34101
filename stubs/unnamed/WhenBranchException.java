// Stand-in for kotlin.NoWhenBranchMatchedException under a renamed name.
package unnamed;

/** Another name of {@link IllegalEnumException}. */
public class WhenBranchException extends IllegalEnumException {
    public WhenBranchException(int kind) {
        super(kind);
    }

    public WhenBranchException(String message, Throwable cause) {
        super(message, cause);
    }
}
