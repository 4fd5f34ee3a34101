/*
 * Classifies a provider with one of two constants.
 */
package unnamed;

public enum ProviderKind {
    PROVIDER_NATIVE,
    UNVERIFIED
}
