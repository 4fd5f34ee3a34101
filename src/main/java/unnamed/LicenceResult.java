package unnamed;

/**
 * What checking a licence token gives: a grant with its claims, or a failure with its reason.
 * Sealed so that a check over both kinds needs no other branch.
 */
public sealed interface LicenceResult permits LicenceGranted, InvalidEntitlement {
}
