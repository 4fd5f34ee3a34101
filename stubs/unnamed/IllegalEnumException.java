// Stand-in for kotlin.NoWhenBranchMatchedException (and the exceptions R8 merged into it) under its renamed names.
package unnamed;

/**
 * Thrown where compiled code meets a case no branch handles, for instance an enum ordinal that a
 * {@code when} does not list. R8 merged several exception classes into one; the constructor
 * picks which: {@code (0)} is "no when branch matched", {@code (message, cause)} wraps a failure
 * of an undelivered-element handler.
 */
public class IllegalEnumException extends kotlin.NoWhenBranchMatchedException {
    public IllegalEnumException(int kind) {
        super();
    }

    public IllegalEnumException(String message, Throwable cause) {
        super(message, cause);
    }
}
