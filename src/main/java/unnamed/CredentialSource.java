/*
 * Distinguishes a credential source entered by the user from every other source.
 */
package unnamed;

public enum CredentialSource {
    USER_ENTERED_SOURCE_CREDENTIAL,
    OTHER;

    CredentialSource() {
    }
}
