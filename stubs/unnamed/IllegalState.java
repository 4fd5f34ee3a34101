// Stand-in for kotlin.NoWhenBranchMatchedException under a renamed name.
package unnamed;

/** Another name of {@link IllegalEnumException}. */
public class IllegalState extends IllegalEnumException {
    public IllegalState(int kind) {
        super(kind);
    }

    public IllegalState(String message, Throwable cause) {
        super(message, cause);
    }
}
