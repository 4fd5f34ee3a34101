/*
 * Holds one PackageSignatureVerifier, set at construction and never reassigned.
 */
package unnamed;

public final class ConfigHolder3 {
    public final PackageSignatureVerifier config;

    public ConfigHolder3(PackageSignatureVerifier packageSignatureVerifier) {
        this.config = packageSignatureVerifier;
    }
}
