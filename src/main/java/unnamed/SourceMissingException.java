/*
 * The message reads Source '<providerId>' has no '<what>', and null is passed to CauseException as
 * the second argument.
 */
package unnamed;

public final class SourceMissingException extends CauseException {
    public SourceMissingException(String providerId, String what) {
        super("Source '" + providerId + "' has no '" + what + '\'', null);
        Cd0.A(providerId, "providerId");
        Cd0.A(what, "what");
    }
}
