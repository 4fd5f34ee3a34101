/*
 * Four possible outcomes of a registration attempt, carrying no data.
 */
package unnamed;

public enum RegistrationResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;

    RegistrationResult() {
    }
}
