/*
 * Two allowance constants, each paired with a fixed lower-case label string.
 */
package unnamed;

public enum ProgressAllowance {
    NON_PROGRESS("non_progress"),
    NO_ALLOWANCE("no_allowance");

    public final String label;

    ProgressAllowance(String label) {
        this.label = label;
    }
}
