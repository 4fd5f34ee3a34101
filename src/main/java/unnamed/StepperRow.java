/*
 * ActiveTracker wrapping one non-null SettingRow. Equality and hashing delegate to the row.
 */
package unnamed;

public final class StepperRow implements ActiveTracker {

    public final SettingRow row;

    public StepperRow(SettingRow row) {
        Cd0.A(row, "row");
        this.row = row;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepperRow)) {
            return false;
        }
        StepperRow stepperRow = (StepperRow) obj;
        if (Cd0.u(this.row, stepperRow.row)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.row.hashCode();
    }

    @Override
    public final String toString() {
        // The text reads Stepper(...) rather than the class name, so parsers of this output must
        // expect that label.
        return "Stepper(row=" + this.row + ')';
    }
}
