// Stand-in for the minifier's outlined data-class hashCode step (no library counterpart).
package unnamed;

/** One step of a data class's hashCode: adds a non-null field's hash to the running result, then multiplies. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int hashStep(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }
}
