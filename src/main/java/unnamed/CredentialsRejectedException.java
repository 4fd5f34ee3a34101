/*
 * Signals that a named source rejected credentials, with the provider id in the message and the
 * original throwable kept as the cause.
 */
package unnamed;

public final class CredentialsRejectedException extends CauseException {
    public CredentialsRejectedException(String providerId, Throwable throwable) {
        super("Source '" + providerId + "' rejected credentials", throwable);
        Intrinsics.checkNotNullParameter(providerId, "providerId");
    }
}
