// Stand-in for kotlin.NoWhenBranchMatchedException under a renamed name.
package unnamed;

/** Another name of {@link IllegalEnumException}. */
public class NoBranchMatchedException extends IllegalEnumException {
    public NoBranchMatchedException(int kind) {
        super(kind);
    }

    public NoBranchMatchedException(String message, Throwable cause) {
        super(message, cause);
    }
}
