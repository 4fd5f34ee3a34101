/*
 * Outcome values, each paired with the lowercase string stored in value.
 */
package unnamed;

public enum ResultStatus {
    NONE("none"),
    SUCCEEDED("succeeded"),
    UNAVAILABLE("unavailable"),
    LEASE_UNAVAILABLE("lease_unavailable"),
    FAILED("failed"),
    CANCELLED("cancelled");

    public final String value;

    ResultStatus(String str) {
        this.value = str;
    }
}
